/*
 * Routes taps on menus, categories, content items and pushed actions to the matching screens,
 * browser pages, dialogs or other installed apps, logging analytics events through EventTracker
 * along the way. openMenu dispatches left-menu entries by their type string, onContentClick and
 * onSlideClick log a click and hand off to openContent, and openContent and openActionMenu both
 * end in jumpToTarget, which dispatches on a switch type and its value array. The static thumb,
 * title and actionTitle fields carry data from the click handlers into jumpToTarget, so they must
 * be set before it runs. The file also holds small byte, checksum and animation helpers, splits
 * quoted comment floors out of comment HTML, and builds the signed user and time query parameters.
 */
package com.jalrirex.json;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.AudioActivity;
import com.jalrirex.activity.AudioPlayService;
import com.jalrirex.activity.BigImageListActivity;
import com.jalrirex.activity.CatConListActivity;
import com.jalrirex.activity.CommentListActivity;
import com.jalrirex.activity.DizhenYujingListAct;
import com.jalrirex.activity.LivePlayBillListActivity;
import com.jalrirex.activity.LoginActivity;
import com.jalrirex.activity.NXCZGActivity;
import com.jalrirex.activity.NXJPLMActivity;
import com.jalrirex.activity.NXJRCDActivity;
import com.jalrirex.activity.NXLPXQActivity;
import com.jalrirex.activity.NXPeopleQueryActivity;
import com.jalrirex.activity.NXXCYShakeActivity;
import com.jalrirex.activity.NXZBActivity;
import com.jalrirex.activity.PicsWatchGalleryActivity;
import com.jalrirex.activity.SearchResultActivity;
import com.jalrirex.activity.SearchValueActivity;
import com.jalrirex.activity.TestActivity;
import com.jalrirex.activity.TxtImgActivity;
import com.jalrirex.activity.UHActivity;
import com.jalrirex.activity.VideoDBActivity;
import com.jalrirex.activity.VideoZBActivity;
import com.jalrirex.activity.WebInnerOpenActivity;
import com.jalrirex.activity.ZhuanTiActivity;
import com.jalrirex.activity.ZhuanTiSmallActivity;
import com.jalrirex.activity.zhengwucenter.ZhengwuHomeAct;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.floorview.FloorComment;
import com.jalrirex.model.ActionMenuStruct;
import com.jalrirex.model.BmResultStruct;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.CommentStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.YueStruct;
import com.jalrirex.protollib.model.ContentView;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.model.SlideClick;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.session.user.ShareHelper;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.cache.YuePrefs;
import com.jalrirex.view.CatImgModeView;
import com.jalrirex.view.CatNoImgModeView;
import com.jalrirex.view.dialog.ExitDialog;
import com.jalrirex.view.dialog.SureSubmitDialog;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.app.BaseApplication;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public
class AppNavigator {
	/**
	 * Overwritten on every onContentClick or onSlideClick call; jumpToTarget's url branch later
	 * passes them to the web page as the share image and share title.
	 */
	private static String thumb     = "";
	private static String title     = "";
	/**
	 * Set only by openActionMenu; read by jumpToTarget's audio, vod and live branches and by
	 * reportContentView. Any other path into jumpToTarget sees whatever value the last action menu
	 * left here.
	 */
	private static String actionTitle = "";

    /**
     * Holds the most recent call-confirm dialog from the menu24 branch of openMenu; each new call
     * replaces the reference.
     */
    static SureSubmitDialog submitDialog = null;
	/**
	 * Big-endian shortcut over readIntOrdered. Example: readInt({1,2,3,4}, 0, 4) gives 0x01020304.
	 * A len of 5 reads nothing and returns 0, because only len % 5 bytes are read.
	 */
	public		static int			readInt( byte[] b, int pos, int len )
	{
		return readIntOrdered( b, pos, len, true );
	}

	// reads len % 5 bytes starting at pos into an int
	private 	static int			readIntOrdered( byte[] b, int pos, int len, boolean isBigEndian )
	{
		// e is the exclusive end index, so bytes pos to e-1 are read; b must hold at least e bytes
		// or the loop throws.
		int num = 0, e = pos + ( len % 5 );
		for ( int i = pos; i < e; i++ ) {
			// In big-endian order the byte at e-1 lands in the lowest 8 bits and each earlier byte
			// moves 8 bits higher; masking with 0xff stops sign extension of negative bytes.
			num |= ( b[i] & 0xff ) << ( isBigEndian ? ( e - i - 1 ) * 8 : i * 8 );
		}
		return num;
	}

	/**
	 * Shared by showOpenAppDialog, showNetworkDialog and showExitConfirm; each call replaces the
	 * previous dialog reference.
	 */
	static ExitDialog exitDialog;
	/**
	 * Adler-32 checksum of the whole array, started from the standard initial value 1. Example: an
	 * empty array returns 1, and {1} gives a=2, b=2, so the result is (2 << 16) | 2 = 131074.
	 */
	public
	static long adler32( byte[] data ) {
        int checkSumOld = 1;
        int a = checkSumOld & 0xffff;
        int b = ( checkSumOld >> 16 ) & 0xffff;
        for ( int i = 0; i < data.length; i++ ) {
            // 65521 is the largest prime below 2^16, as the Adler-32 algorithm requires; reducing
            // each step keeps a and b under 16 bits so the int never overflows.
            a = ( a + ( data[i] & 0xff ) ) % 65521;
            b = ( b + a ) % 65521;
        }
        // b fills the high 16 bits and a the low 16; widening b to long before the shift keeps the
        // result non-negative.
        return ( ( long ) b << 16 ) | a;
    }
	
	// splits quoted floors off the front of the comment html until only the reply is left
	public static CommentStruct parseComments(CommentStruct cs) {
		String content = cs.content;
		// The loop runs until index is set to 0, and that only happens when content is null, so
		// every branch below must end by nulling content or shortening it.
		int index = 1;
		List<FloorComment> commentFloors = new ArrayList<FloorComment>();
		while (index != 0) {
			if (content == null) {
				index = 0;
			} else {
				FloorComment floorComment = new FloorComment();

				// The 23 added below is the length of this marker, so start + 23 is the first
				// character after it.
				int start = content.indexOf("<span class=\"blue f12\">");
				if (start > -1) {
					// The first "</div>" ends the current quoted block; the text between the
					// marker and it is "username</span>quoted text".
					int end = content.indexOf("</div>");
					// Skips a block whose marker is not followed by any text before the div end,
					// but the content is still cut past that div below.
					if ((start + 23 < end)&&((content.length()>(start + 23)))) {
						String inner = content.substring((start + 23), end);
						int j = inner.indexOf("</span>");
						// The first quoted floor found gets type -1 and the later ones type 2, so
						// floor order follows nesting order in the HTML.
						if (commentFloors.size() == 0) {
							floorComment.setFloorType(-1L);
							// j + 7 skips the 7-character "</span>" that closes the user name. The
							// text is then cut from its sixth character up to "</pre>", and only
							// when "</pre>" sits past index 6; otherwise the floor keeps no
							// content.
							String quotesContent = inner.substring((j + 7));
							int k = quotesContent.indexOf("</pre>");
							if (k > -1&&k>6) {
								quotesContent = quotesContent.substring(5, k);
								floorComment.setContent(quotesContent);
							}

						} else {
							floorComment.setFloorType(2L);
							floorComment.setContent(inner.substring((j + 7)));
						}
						// The user name is everything before "</span>", for example "alice" from
						// "alice</span>…".
						floorComment.setUserName(inner.substring(0, (j)));
						// Every floor carries the parent comment id and a 1-based index equal to
						// its position in the list.
						floorComment.setCommentId(cs.id);
						floorComment.setFloorIndex(commentFloors.size()+1);
						commentFloors.add(floorComment);
					}
					// Advances past the 6-character "</div>" so the next pass looks at the
					// following block; null ends the loop.
					if(content.length()> (end + 6))
						content = content.substring((end + 6));
					else
						content = null;
				} else {
					// With no quote marker left, an empty span pair separates the quoted part from
					// the replier's own text; the 13 is its length. That text becomes the last
					// floor, with the comment's own user name and creation time.
					start = content.indexOf("<span></span>");
					if (start > -1&&(content.length()> (start + 13))) {
						floorComment.setFloorType(2L);
						floorComment.setUserName(cs.username);
						floorComment.setCreateTime(cs.getCreat_at());
						content = content.substring((start + 13));
						floorComment.setContent(content);
						floorComment.setFloorIndex(commentFloors.size()+1);
						floorComment.setCommentId(cs.id);
						commentFloors.add(floorComment);
						content = null;
					} else {
						// No marker of either kind, so the whole original comment becomes a single
						// floor; for a plain comment the list therefore always has exactly one
						// entry.
						floorComment.setFloorType(-1L);
						floorComment.setUserName(cs.username);
						floorComment.setCreateTime(cs.getCreat_at());
						floorComment.setContent(cs.content);
						floorComment.setFloorIndex(commentFloors.size()+1);
						floorComment.setCommentId(cs.id);
						commentFloors.add(floorComment);
						content = null;
					}
				}
			}
			// Reassigned on every pass, so cs.commentLists ends up holding the full list when the
			// loop exits. The same CommentStruct is returned, changed in place.
			cs.commentLists = commentFloors;

		}
		return cs;
	}

	/**
	 * stopService matches the running service by the intent's component, so only the
	 * AudioPlayService class matters here; the extras only mirror the shape of the intents that
	 * start it.
	 */
	public static void stopAudioService() {
		Intent i = new Intent(CustomApplication.getAppContext(), AudioPlayService.class);
		i.putExtra("url", "url");
		i.putExtra("position", "");
		i.putExtra("flag", 4);
		i.putExtra("isLiving", 1);
		i.putExtra("title", "");
		i.putExtra("content", "");
		CustomApplication.getAppContext().stopService(i);
	}


	// encodes the click coordinates and screen size as colon separated offsets
	public	static void				setClickLocation( Context context, float x, float y ) {
		StringBuilder sb = new StringBuilder();
		// Splits the float's text at the dot into whole and fractional digits and encodes each
		// part n as -(7000 - n * 3 / 2) with integer division. Example: x = 120.5 gives 120 →
		// -(7000 - 180) = -6820 and 5 → -(7000 - 7) = -6993.
		String[] array = ( "" + x ).split( "\\." );
		if ( array.length > 0 ) {
			sb.append(-( 7000 - Integer.parseInt( array[0] ) * 3 / 2 ));
		}
		if ( array.length > 1 ) {
			sb.append( ":" ).append(-( 7000 - Integer.parseInt( array[1] ) * 3 / 2 ));
		} else {
			// A part with no digits after the dot is written as -7000, the same value the formula
			// gives for 0.
			sb.append( ":" ).append(-7000);
		}
		array = ( "" + y ).split( "\\." );
		if ( array.length > 0 ) {
			sb.append( ":" ).append(-( 7000 - (Integer.parseInt( array[0] ) ) * 3 / 2 ));
		}
		if ( array.length > 1 ) {
			sb.append( ":" ).append(-( 7000 - Integer.parseInt( array[1] ) * 3 / 2 ));
		} else {
			sb.append( ":" ).append(-7000);
		}
		// Screen width and height are encoded the same way, giving six colon-separated numbers
		// that are stored in CustomApplication.clickLocation for other code to read.
		sb.append( ":" ).append(-( 7000 - PhoneUtil.getDMWidth( context ) * 3 / 2 ));
		sb.append( ":" ).append(-( 7000 - PhoneUtil.getDMHeight( context ) * 3 / 2 ));
		CustomApplication.clickLocation = sb.toString();
	}
	
    /**
     * Picks the image-style view for a category with an image and the text-only view otherwise,
     * adding them in list order; a null or empty list only shows a toast.
     */
    public	static void				addCategoryViews( Context context,LinearLayout catViews,ArrayList<CategoryStruct> categories ){
    	if(ObjTool.isNotNull(categories)){
    		for( int i = 0;i <categories.size();i++ ) {
    			CategoryStruct cs = categories.get( i );
				if( ObjTool.isNotNull( cs.getImage() ) ) {
					CatImgModeView cView = new CatImgModeView( context );
					cView.setCatData( cs );
					catViews.addView(cView);
				}else{
					CatNoImgModeView cView = new CatNoImgModeView( context );
					cView.setCatData( cs );
					catViews.addView(cView);
				}
			}
    	}else{
    		AppTool.tsMsg(context, "栏目下无数据");
    	}
	}
    
    public	static void		openActionMenu( Context context, ActionMenuStruct actionMenu ) {
    	// Stores the menu title first, because jumpToTarget and reportContentView read it through
    	// actionTitle. The menu's values are always treated as a push (isPush true).
    	actionTitle = actionMenu.title;
    	jumpToTarget( context, actionMenu.type,actionMenu.valueArray, "","" ,true);
	}

	public	static void 	openCategory( Context context, CategoryStruct cs, String mFirstLabel, String mSecondLabel ) {
		// Categories with children open the list screen; leaf categories open the small topic
		// screen, whose label joins the first label and the category name with "_".
		if ( cs.hasChild ) {
			Intent intent = new Intent( context, CatConListActivity.class );
			intent.putExtra( "catID", cs.getCatid() );
			intent.putExtra( "catName", cs.getCatname() );
			intent.putExtra( "mLabel", mFirstLabel );
			context.startActivity( intent );		
		} else {
			Intent zhuantiIntent = new Intent( context, ZhuanTiSmallActivity.class );
			zhuantiIntent.putExtra( "catId", cs.getCatid() );
			zhuantiIntent.putExtra( "title", cs.getCatname() );
			zhuantiIntent.putExtra( "mLabel", mFirstLabel + "_" + cs.getCatname() );
			context.startActivity( zhuantiIntent );
		}
	}

	/**
	 * Fallback video screen, used by openContent when the content type is missing or is a video
	 * without switch data.
	 */
	private	static void		openVideoDetail( Context context, ContentStruct cs ) {
		Bundle bundle = new Bundle();
		bundle.putString( "catID", cs.getCatid() );
		bundle.putString( "conID", cs.getId() );
		bundle.putString( "conTitle", cs.getTitle() );
		bundle.putString( "isTopic0", cs.isTopic );
		bundle.putString( "bookMarkTime", cs.nowtime );
		TranTool.toAct( context, VideoDBActivity.class, bundle );
	}
    
	/**
	 * Remembers the thumbnail and title for a later url jump, logs a content_view event with
	 * is_push "0", and then opens the content.
	 */
	public 	static void 	onContentClick( Context context, ContentStruct cs, String mFirstLabel, String mSecondLabel ) {
		thumb = cs.thumb;
		title = cs.getTitle();

		ContentView contentView = new ContentView();
		contentView.setCat_id( cs.getCatid() );
		contentView.setContent_id( cs.getId() );
		contentView.setContent_title( cs.getTitle() );
		contentView.setContent_type( cs.getContenttype() );
		contentView.setIs_push( "0" );
		contentView.setSwitch_type( cs.getSwitch_type() );
		// Keeps the first ten characters of the server time's decimal text; a value with fewer
		// than ten digits throws here.
		contentView.setView_time( String.valueOf( ServerTimeStore.getServerTime() ).substring( 0, 10 ) );

		EventTracker.getInstance().onEvent( context, "内容点击", "content_view", JSONObject.toJSONString( contentView ) );

		openContent( context, cs, mFirstLabel, mSecondLabel );
	}

	/**
	 * Same flow as onContentClick but logs a slide_click event that also carries the list position
	 * and the first label as location.
	 */
	public 	static void 	onSlideClick( Context context, ContentStruct cs, String mFirstLabel, String mSecondLabel, boolean isSlideClass, String listNumber ) {
		thumb = cs.thumb;
		title = cs.getTitle();

		SlideClick slideClick = new SlideClick();
		slideClick.setListnumber( listNumber );
		slideClick.setLocal( mFirstLabel );
		slideClick.setCat_id( cs.getCatid() );
		slideClick.setContent_id( cs.getId() );
		slideClick.setContent_title( cs.getTitle() );
		slideClick.setContent_type( cs.getContenttype() );
		slideClick.setIs_push( "0" );
		slideClick.setSwitch_type( cs.getSwitch_type() );
		slideClick.setView_time( String.valueOf( ServerTimeStore.getServerTime() ).substring( 0, 10 ) );

		EventTracker.getInstance().onEvent( context, "内容（幻灯）点击量", "slide_click", JSONObject.toJSONString( slideClick ) );

		openContent( context, cs, mFirstLabel, mSecondLabel );
	}

	public	static void 	openLeftMenu( Context context, LeftMenu lm )  {
		// The first value must exist, since the code indexes it with no length check. When it
		// contains the configured base URL, auth code, user agent and from=android are appended as
		// URL-encoded query parameters.
		if ( lm.getValues()[0].trim().contains( ApiConfig.qBaseUrl.trim() ) ) {
			// The "?" is added even when no auth code is available, so a signed-out user opens the
			// URL with a trailing question mark.
			String url = lm.getValues()[0] + "?";
			if ( ObjTool.isNotNull( UserSession.getOpAuth() ) ) {
				try {
					url = url + "authcode=" + URLEncoder.encode(UserSession.getOpAuth(),"utf-8") + "&ua="
							+ URLEncoder.encode( BaseApplication.USER_AGENT, "utf-8" ) + "&from=android";
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			openWebPage( context, url, lm.getName(),null);
		} else {
			if(lm.isNeedauth()){
				// Other URLs get the auth code and user agent only when the menu entry asks for
				// auth; the from parameter is left out here.
				String url = lm.getValues()[0] + "?";
				if ( ObjTool.isNotNull( UserSession.getOpAuth() ) ) {
					try {
						url = url + "authcode=" + URLEncoder.encode(UserSession.getOpAuth(),"utf-8") + "&ua="
								+ URLEncoder.encode( BaseApplication.USER_AGENT, "utf-8" );
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				openWebPage( context, url, lm.getName(),null);
			}else {
				openWebPage( context, lm.getValues()[0], lm.getName() ,null);
			}

		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application
	 * context. Any app that handles the VIEW action may open the URL.
	 */
	public  static void openInBrowser( Context context, String url ) {
		Intent intent = new  Intent();
		intent.setAction( "android.intent.action.VIEW" );
		intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData( Uri.parse( url ) );
		context.startActivity( intent );
	}

	/**
	 * Dispatches on the menu type string, and most branches also log a labeled click event:
	 * nav_click for menu0 to menu20, btn_click with the first label as the name from menu22 on. A
	 * null menu does nothing, and an unknown type shows an upgrade toast.
	 */
	public	static void     openMenu( Context context, String mFirstLabel,LeftMenu lm) {
		OnClickInfo	 onClickinfo = new OnClickInfo();
		Bundle bundle = new Bundle();
		if ( ObjTool.isNotNull( lm ) ) {
			// menu0 needs a values array because values[0] becomes the category id.
			if ( "menu0".equals( lm.getType() ) && ObjTool.isNotNull( lm.getValues() ) ) {
				onClickinfo.setLabel( lm.getName() );
				bundle.putSerializable( "title", lm.getName() );
				bundle.putSerializable( "catId", lm.getValues()[0] );
				TranTool.toAct( context, NXJRCDActivity.class,bundle );

				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu1".equals( lm.getType() ) ) {
				bundle.putSerializable( "title", lm.getName() );
				bundle.putString( "catId", lm.getValues()[0] );
				TranTool.toActClearTop( context, NXJPLMActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu2".equals( lm.getType() ) ) {
				if ( ObjTool.isNotNull( lm.getValues() ) ) {
					bundle.putSerializable( "title", lm.getName() );
					bundle.putSerializable( "catId", lm.getValues()[0] );
					TranTool.toAct( context, NXZBActivity.class, bundle );

					onClickinfo.setLabel( lm.getName() );
					EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
				}else{
					AppTool.tsMsg(context, "栏目数据有误");
				}
			} else if ( "menu4".equals( lm.getType() ) ) {
				if ( ObjTool.isNotNull( lm.getValues() ) ) {
					// Entries that need login send signed-out users to the login screen instead;
					// the click is logged either way, even when the values are null.
					if ( lm.isNeedlogin() ) {
						if ( UserSession.isLoggedIn() ) {
							openLeftMenu( context,lm );
						} else {
							TranTool.toAct( context, LoginActivity.class );
						}
					} else {
						openLeftMenu( context, lm );
					}
				}

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu5".equals( lm.getType() ) ) {
				LogUtils.e("submenu=="+lm.getSub_menu());
				if ( ObjTool.isNotNull( lm.getSub_menu() ) ) {
					// The sub-menu list travels as one Serializable extra, so its runtime list
					// type must be serializable.
					bundle.putSerializable( "data", (Serializable) lm.getSub_menu() );
					bundle.putSerializable( "title", lm.getName() );
					TranTool.toAct( context, ZhengwuHomeAct.class,bundle );
				}else{
					AppTool.tsMsg(context, "栏目数据有误");
				}

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu6".equals( lm.getType() ) ) {
				if ( ObjTool.isNotNull( lm.getValues() ) ) {
					bundle.putSerializable( "catId", lm.getValues()[0] );
					bundle.putSerializable( "title", lm.getName() );
					TranTool.toAct( context, UHActivity.class,bundle );
				}else{
					AppTool.tsMsg(context, "栏目数据有误");
				}

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu7".equals( lm.getType() ) ) {
				// The search screen always opens; the keyword category and content ids are added
				// only when at least two values exist.
				if ( ObjTool.isNotNull( lm.getValues() ) && lm.getValues().length >= 2 ) {
					bundle.putString( "keyWordCatId", lm.getValues()[0] );
					bundle.putString( "keyWordContendId", lm.getValues()[1] );
				}
				bundle.putSerializable( "title", lm.getName() );
				TranTool.toAct( context, SearchValueActivity.class,bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			}  else if ( "menu20".equals( lm.getType() ) ) {
				bundle.putSerializable( "title", lm.getName() );
				TranTool.toAct( context, NXCZGActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, lm.getName(), "nav_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu22".equals( lm.getType() ) ) {
				bundle.putString( "catId", lm.getValues()[0] );
				bundle.putString( "title", lm.getName() );
				bundle.putString( "mLabel", mFirstLabel + "_" + lm.getName() );
				bundle.putSerializable( "menu", (Serializable) lm.getSub_menu() );
				TranTool.toAct( context, ZhuanTiSmallActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu23".equals( lm.getType() ) ) {
				bundle.putString( "catId", lm.getValues()[0] );
				bundle.putString( "title", lm.getName() );
				TranTool.toAct( context, BigImageListActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu24".equals( lm.getType() ) ) {
				String telephone = lm.getValues()[0];
				CallConfirmListener callConfirm = new CallConfirmListener( telephone, context );
				// The dialog is shown with style 3; CallConfirmListener receives the number and is
				// also passed in through SetListener. The event label is the phone number rather
				// than the menu name.
				submitDialog = new SureSubmitDialog( context, R.style.MyDialog, callConfirm, lm.getName(), "是否拨打"+telephone+"?" ,3);
				submitDialog.SetListener( callConfirm );
				submitDialog.show();

				onClickinfo.setLabel( telephone );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu25".equals( lm.getType() ) ) {
				TranTool.toAct( context, DizhenYujingListAct.class );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu26".equals( lm.getType() ) ) {
				bundle.putString( "catId", lm.getValues()[0] );
				bundle.putString( "title", lm.getName() );
				bundle.putString( "mLabel", mFirstLabel + "_" + lm.getName() );
				bundle.putSerializable( "menu", (Serializable) lm.getSub_menu() );
				TranTool.toAct( context, ZhuanTiActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu30".equals( lm.getType() ) ) {
				// menu30, menu31 and menu32 open the same query screen and differ only in the
				// BmResultStruct type constant; the whole menu entry is passed as well.
				bundle.putString( "type", BmResultStruct.TYPE_WATER );
				bundle.putSerializable( "menu", lm );
				TranTool.toAct( context, NXPeopleQueryActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu31".equals( lm.getType() ) ) {
				bundle.putString( "type", BmResultStruct.TYPE_ELEC );
				bundle.putSerializable( "menu", lm );
				TranTool.toAct( context, NXPeopleQueryActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			} else if ( "menu32".equals( lm.getType() ) ) {
				bundle.putString( "type", BmResultStruct.TYPE_GAS );
				bundle.putSerializable( "menu", lm );
				TranTool.toAct( context, NXPeopleQueryActivity.class, bundle );

				onClickinfo.setLabel( lm.getName() );
				EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
			}else if ( "menu33".equals( lm.getType() ) ) {
				// Needs three values: the download URL, the package name and the activity class
				// name to launch.
				if ( ObjTool.isNotNull( lm.getValues() ) && lm.getValues().length >= 3 ) {
					installPluginOrLaunch( context, lm.getValues()[0], lm.getValues()[1], lm.getValues()[2],lm.getName());

					onClickinfo.setLabel( lm.getName() );
					EventTracker.getInstance().onEvent( context, mFirstLabel, "btn_click", JSONArray.toJSONString( onClickinfo ) );
				}else{
					AppTool.tsMsg( context, "菜单数据有误" );
				}
			}
			else if ( "menu21".equals( lm.getType() ) ) {
				// menu21 opens its screen without logging any event.
				TranTool.toAct( context, TestActivity.class );
			} else {
				AppTool.tlMsg( context, "当前版本不支持该类型，请升级到最新版" );
			}
		}
	}

	/**
	 * The msg parameter is not shown; the dialog always asks the same fixed question, and
	 * AppOpenListener receives the package to open.
	 */
	public	static void 	showOpenAppDialog( Context context, String msg,String packName ) {
		exitDialog = new ExitDialog( context, R.style.MyDialog, new AppOpenListener( context, packName ), "是否打开程序?" );
		exitDialog.show();
	}

	/**
	 * No FLAG_ACTIVITY_NEW_TASK is set, so the platform expects an Activity context here. A null
	 * or empty URL only shows a toast.
	 */
	public 	static void 	openWebPage( Context context, String url, String title, String op_auth ) {
		if( ObjTool.isNotNull( url ) ) {
			Bundle bundle = new Bundle();
			bundle.putString("webUrl", url);
			bundle.putString("title", title);
			bundle.putString("op_auth", op_auth);

			Intent myIntent = new Intent(context, WebInnerOpenActivity.class);
			myIntent.putExtras(bundle);
			context.startActivity(myIntent);
		} else {
			AppTool.tsMsg( context, "url地址为空" );
		}
	}

	public	static void 	installPluginOrLaunch( Context context, String url,String pnName,String rlName,String pnTitle) {
        // An installed package is launched through an explicit component built from the package
        // and activity class names; otherwise a dialog offers to install from url.
        if(PhoneUtil.checkApkExist( context, pnName )){
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(pnName,rlName));
            context.startActivity(intent);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.info_ico).setTitle("您需安装插件,是否安装?");
            builder.setPositiveButton("安装", new InstallListener( context, url ,pnTitle) );
            builder.setNegativeButton("取消", new CancelListener());
            builder.show();
        }
    }
	
	/**
	 * Like openWebPage but also passes the share image and title, and it sets
	 * FLAG_ACTIVITY_NEW_TASK so it can start from any context.
	 */
	public	static void 	openWebPageWithShare( Context context, String url,String title,String op_auth,String imgUrl,String shareTitle ) {
		if( ObjTool.isNotNull( url ) ) {
			Bundle bundle = new Bundle();
			bundle.putString("webUrl", url);
			bundle.putString("title", title);
			bundle.putString("op_auth", op_auth);
			bundle.putString("imageUrl", imgUrl);
			bundle.putString("shareTitle", shareTitle);
			Intent myIntent = new Intent(context, WebInnerOpenActivity.class);
			myIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			myIntent.putExtras(bundle);
			context.startActivity(myIntent);
		} else {
			AppTool.tsMsg( context, "url地址为空" );
		}
	}
	
	public 	static void 	openComments( Context context, String catid, String conid, String conTitle, boolean isTopic ) {
		// Either id is enough to open the comment list; only when both are empty does it show a
		// toast.
		if ( ObjTool.isNotNull( catid ) || ObjTool.isNotNull( conid ) ) {
			Intent toComment = new Intent( context, CommentListActivity.class );
			toComment.putExtra( "catID", catid );
			toComment.putExtra( "conID", conid );
			toComment.putExtra( "isTopic0", isTopic );
			toComment.putExtra( "conTitle", conTitle );
			context.startActivity( toComment );
		} else {
			AppTool.tsMsg( context, "ID为空,无法操作" );
		}
	}

	/**
	 * Logs a content_view event for a pushed jump, with is_push "1", the title from actionTitle
	 * and values[0] and values[1] as category and content ids; callers pass content type codes 1
	 * to 4.
	 */
	private	static void	reportContentView( Context context,String switchType,String[] switchValues,String contentType) {
		if(ObjTool.isNotNull(context)) {
			ContentView contentView = new ContentView();
			contentView.setCat_id( switchValues[0] );
			contentView.setContent_id( switchValues[1] );
			contentView.setContent_title( actionTitle);
			contentView.setContent_type( contentType );
			contentView.setIs_push( "1" );
			contentView.setSwitch_type( switchType );
			contentView.setView_time( String.valueOf( ServerTimeStore.getServerTime() ).substring( 0, 10 ) );
			EventTracker.getInstance().onEvent( context, "内容点击", "content_view", JSONObject.toJSONString( contentView ) );
		}
	}

	/**
	 * switchValues is indexed with no length checks in most branches, so callers must supply as
	 * many values as the chosen type reads: two for audio, vod, live, images and new, three for
	 * jmd and app, and four for yue.
	 */
	public	static void 	jumpToTarget(Context context, final String switchType, String[] switchValues, String mFirstLabel, String mSecondLabel,boolean isPush) {
		
		Bundle bundle = new Bundle();
		// Pushed jumps tag the bundle and start through toPushAct, and most content types then
		// also log a view through reportContentView; non-push jumps log nothing here.
		if ( isPush ) {
			bundle.putString( "push_flag", "PUSH推送" );
		}
		// The plain equals calls throw on a null switchType; only jmd, yue, share and app_android
		// are matched case-insensitively.
		if ( switchType.equals("clhlocaleactivity")) {
			bundle.putString( "roomId", switchValues[0] );
			if (isPush)
				TranTool.toPushAct(context, NXXCYShakeActivity.class, bundle);
			else
				TranTool.toAct(context, NXXCYShakeActivity.class, bundle);			
		} else if( switchType.equals( "audio" ) ) {
			bundle.putString( "catID", switchValues[0] );
			bundle.putString( "conID", switchValues[1] );
			// The title comes from actionTitle, not from the values, so it is only meaningful
			// after openActionMenu.
			bundle.putString( "conTitle", actionTitle);
			if ( isPush ) {
				TranTool.toPushAct(context, AudioActivity.class, bundle);
				reportContentView( context,switchType,switchValues,"4");
			}else {
				TranTool.toAct( context, AudioActivity.class, bundle );
			}
		} else if ( switchType.equals("vod") ) {
			bundle.putString( "catID", switchValues[0] );
			bundle.putString( "conID", switchValues[1] );
			bundle.putString( "conTitle", actionTitle);
			if ( isPush ) {
				TranTool.toPushAct(context, VideoDBActivity.class, bundle);
				reportContentView( context,switchType,switchValues,"1");
			} else {
				TranTool.toAct( context, VideoDBActivity.class, bundle );
			}
		} else if ( switchType.equals("live") ) {
			bundle.putString( "catID", switchValues[0] );
			bundle.putString( "conID", switchValues[1] );
			bundle.putString( "title", actionTitle);
			if ( isPush ) {
				TranTool.toPushAct(context, VideoZBActivity.class, bundle);
				reportContentView( context,switchType,switchValues,"1");
			} else {
				TranTool.toAct( context, VideoZBActivity.class, bundle );
			}
		} else if ( switchType.equals("cat_big") ) {
			bundle.putString( "catId", switchValues[0] );
			bundle.putString( "title", switchValues[1] );
			if ( isPush ) {
				TranTool.toPushAct(context, ZhuanTiActivity.class, bundle);
			} else {
				TranTool.toAct( context, ZhuanTiActivity.class, bundle );
			}
		} else if ( switchType.equals("cat_small") ) {
			bundle.putString( "catId", switchValues[0] );
			// The title is optional here, unlike cat_big, which always reads values[1].
			if(switchValues.length >= 2) {
				bundle.putString( "title", switchValues[1] );
			}
			if ( isPush ) {
				TranTool.toPushAct(context, ZhuanTiSmallActivity.class, bundle);
			} else {
				TranTool.toAct( context, ZhuanTiSmallActivity.class, bundle );
			}
		} else if ( switchType.equals("images")) {
			bundle.putString( "catID", switchValues[0] );
			bundle.putString( "conID", switchValues[1] );
			if ( isPush ) {
				TranTool.toPushAct(context, PicsWatchGalleryActivity.class, bundle);
				reportContentView( context,switchType,switchValues,"3");
			} else {
				TranTool.toAct( context, PicsWatchGalleryActivity.class, bundle );
			}
		} else if ( switchType.equals("new") ) {
			bundle.putString( "catID", switchValues[0] );
			bundle.putString( "conID", switchValues[1] );
			bundle.putString( "mLabel", mFirstLabel );
			if ( isPush ) {
				TranTool.toPushAct(context, TxtImgActivity.class, bundle);
				reportContentView( context,switchType,switchValues,"2");
			} else {
				TranTool.toAct( context, TxtImgActivity.class, bundle );
			}
		} else if ( switchType.equals("storedesc") ) {
			bundle.putString( "commodityId", switchValues[0] );
			if ( isPush ) {
				TranTool.toPushAct(context, NXLPXQActivity.class, bundle);
			} else {
				TranTool.toAct( context, NXLPXQActivity.class, bundle );
			}
		} else if ( "jmd".equalsIgnoreCase(switchType)) {
			bundle.putString( "title", "节目单" );
			bundle.putString( "catID", switchValues[0] );
			bundle.putString( "conID", switchValues[1] );
			// Reads a third value as the play bill id.
			bundle.putString( "playBillID", switchValues[2] );
			if ( isPush ) {
				TranTool.toPushAct(context, LivePlayBillListActivity.class, bundle);
				reportContentView( context,switchType,switchValues,"1");
			} else {
				TranTool.toAct( context, LivePlayBillListActivity.class, bundle );
			}
		} else if( switchType.equals( "app" ) ) {
			// values[1] is the package name checked for install and values[2] the fallback web
			// address opened in the browser.
			if( PhoneUtil.checkApkExist(context, switchValues[1])){
				showOpenAppDialog(context,switchValues[0],switchValues[1]);
			}else{
				openInBrowser( context, switchValues[2] );
			}
		} else if ( switchType.equals("url") ) {
			// A first value of "1" marks a URL that needs login; the real address is then
			// values[1]. Signed-out users, or lists shorter than two, go to the login screen.
			if ( switchValues[0].equals("1") ) {	
				if( UserSession.isLoggedIn() &&switchValues.length >= 2) {
					String authedUrl = "";
					try {
						// Appends the raw auth token, system=0, the signed user id and time from
						// buildAuthParams, and the URL-encoded user agent; the thumb and title
						// from the last content click become the share data.
						authedUrl = switchValues[1] + "?auth=" + UserSession.getOpAuth() + "&system=0"
								+ buildAuthParams()+"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT, "utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					openWebPageWithShare( context, authedUrl, "", "",thumb,title );
				} else {
					context.startActivity( new Intent( context, LoginActivity.class ) ); 
				}				
			}else {
				// With a first value other than "1", a page opens only when there is at most one
				// value: signed-in users get the signed URL, signed-out users get it unchanged.
				if( switchValues.length <= 1){
					if( UserSession.isLoggedIn() ) {
						String authedUrl = "";
						try {
							authedUrl = switchValues[0] + "?auth=" + UserSession.getOpAuth() + "&system=0"
									+ buildAuthParams()+"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT, "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						openWebPageWithShare( context, authedUrl, "", "",thumb,title );
					} else {
						openWebPageWithShare( context, switchValues[0], "", "",thumb,title );
					}
				}
			}
		} else if ( switchType.equals("outurl") ) {
			openInBrowser( context, switchValues[0] );
		}else if ( "yue".equalsIgnoreCase(switchType)) {
			boolean isSuccess = true;
			try{
                YueStruct yueStruct = new YueStruct();
                yueStruct.catID = switchValues[1];
                yueStruct.conID = switchValues[2];
                // The fourth value is the booking time text; a parse failure is reported as an
                // error, logged, and then the failure toast is shown instead of the success one.
                yueStruct.timeStamp = StringTool.strDateToTimeStamp( switchValues[3] );
                yueStruct.pdName = switchValues[0];
                // The program name and category name both take values[0].
                yueStruct.catName = switchValues[0];
                yueStruct.time = switchValues[3];
                YuePrefs.saveYue( yueStruct );
			}catch (ParseException e){
				EventTracker.getInstance().reportError( "AppUtil:switchTypeValues()", e.getMessage());
				Log.e( "AppUtil:switchTypeValues()", e.getMessage());
				isSuccess = false;
			}

			if(isSuccess){
				AppTool.tsMsg( context, "预约成功" );
			}else{
				AppTool.tsMsg( context, "预约失败" );
			}
		}else if( "share".equalsIgnoreCase(switchType) ){
			// Only values[0] is used, with an empty second argument, followed by the second and
			// first labels.
			ShareHelper.shareWithImage( context,switchValues[0],"",mSecondLabel,mFirstLabel );
		} else if( "app_android".equalsIgnoreCase( switchType ) ) {
			// Same handling as the app type: an installed package gets the open dialog, otherwise
			// values[2] opens in the browser.
			if( PhoneUtil.checkApkExist(context, switchValues[1])){
				showOpenAppDialog(context,switchValues[0],switchValues[1]);
			}else{
				openInBrowser( context, switchValues[2] );
			}
		} else {
			AppTool.tsMsg( context, "当前版本不支持该跳转类型，请升级到最新版本!" );
		}
	}
	
	/**
	 * Fades the view from fully opaque to transparent over i milliseconds. No fill-after is set,
	 * so the view shows at full opacity again when the animation ends unless the caller hides it.
	 */
	public static void fadeOut( View v ,long i){  
        AnimationSet set = new AnimationSet( true );  
        AlphaAnimation fade = new AlphaAnimation( 1,0 );  
        fade.setDuration( i );  
        set.addAnimation( fade );  
        v.startAnimation(set);  
	}
	
	/**
	 * Returns true for a signed-in user; otherwise shows a toast, opens the login screen and
	 * returns false, so callers should stop on false.
	 */
	public	static boolean		checkLogin( Context context ) {
		if ( !UserSession.isLoggedIn() ) {
			AppTool.tsMsg( context, "请先登录" );
			TranTool.toAct( context, LoginActivity.class );
			return false;
		}
		return true;
	}
	
	/**
	 * Big-endian: value 0x01020304 gives {1, 2, 3, 4}, the inverse of readInt(b, 0, 4). The
	 * unsigned shift on the top byte avoids carrying the sign into it.
	 */
	public	 static byte[]		intToBytes( int value ) {
        byte[] byte_src = new byte[ 4 ];
        byte_src[3] = ( byte )( ( value & 0xFF ));
        byte_src[2] = ( byte )( ( ( value & 0xFF00 ) >> 8 ) );
        byte_src[1] = ( byte )( ( ( value & 0xFF0000 ) >> 16 ) );
        byte_src[0] = (byte) ( ( value >>> 24 ) );
        return byte_src;
	}
	
	/**
	 * Big-endian eight-byte form: 1L gives seven zero bytes followed by 1, and -1L gives eight
	 * 0xFF bytes.
	 */
	public	 static byte[]		longToBytes( long x ) {
		byte[] result = new byte[ 8 ];
		result[0] = ( byte ) ( x >> 56 );
		result[1] = ( byte ) ( x >> 48 );
		result[2] = ( byte ) ( x >> 40 );
		result[3] = ( byte ) ( x >> 32 );
		result[4] = ( byte ) ( x >> 24 );
		result[5] = ( byte ) ( x >> 16 );
		result[6] = ( byte ) ( x >> 8 );
		result[7] = ( byte ) ( x >> 0 );
		return result;
	}
	
	// user id and time, signed with the md5 of user id, time and salt
	public static String buildAuthParams(  ) {
		StringBuffer urlParams = new StringBuffer();
		String uid = UserSession.getUserId();
		// Seconds since the epoch on the device, corrected by the cached offset from server time
		// so the signature uses the server's clock.
		long time = System.currentTimeMillis() / 1000 + ServerTimeStore.getCachedTimeDiff();
			urlParams.append( "&userid=" ).append( uid );
			urlParams.append( "&time=" ).append( time );
			// The signature input is user id, time and a fixed salt string joined with no
			// separators. Example: uid "42" and time 1000 give "&userid=42&time=1000&k=" plus the
			// MD5 of "421000" followed by the salt.
			StringBuilder private_key = new StringBuilder();
			private_key.append( uid );
			private_key.append( time );
		private_key.append("YOUR_SIGN_SALT");
			urlParams.append( "&k=" ).append( MD5Tool.md5( private_key.toString() ) );
		return urlParams.toString();
	}
	
	/**
	 * The SettingsListener gets the context, so it can act from the dialog's buttons.
	 */
	public	static void 		showNetworkDialog( final Context context ) {
		exitDialog = new ExitDialog( context, R.style.MyDialog, new SettingsListener( context ), "网络连接不可用,是否进行设置?" );
		exitDialog.show();
	}
	
	public static void 		openContent( Context context, ContentStruct cs, String mFirstLabel, String mSecondLabel ) {
		// Content with the clhlocaleactivity switch and values opens the shake screen directly,
		// unless its type is "2" or "3", which take their own screens below.
		if ( ObjTool.isNotNull( cs.getContenttype() ) && !cs.getContenttype().equals( "2" ) && !cs.getContenttype().equals( "3" ) && "clhlocaleactivity".equals( cs.switch_type )
				&& ObjTool.isNotNull( cs.getSwitchValue() ) ) {
			Bundle bundle = new Bundle();
			bundle.putString( "roomId", cs.getSwitchValue()[0] );
			TranTool.toAct( context, NXXCYShakeActivity.class, bundle );
		} else {
			if ( ObjTool.isNotNull( cs.getContenttype() ) ) {
				if ( cs.getContenttype().equals( "1" ) ) {
				    // A video item that carries its own switch type and values is routed through
				    // jumpToTarget as a non-push jump; otherwise the plain video screen opens.
				    if ( ObjTool.isNotNull( cs.switch_type ) && ObjTool.isNotNull( cs.getSwitchValue() ) ) {
				    	jumpToTarget( context, cs.switch_type, cs.getSwitchValue(), mFirstLabel, mSecondLabel, false );
					} else {
						openVideoDetail( context, cs );
					}
				} else if ( cs.getContenttype().equals( "2" ) ) {
				    Bundle bundle = new Bundle();
				    bundle.putString( "catID", cs.getCatid() );
				    bundle.putString( "conID", cs.getId() );
				    // Text-image items also pass their update time and the first label.
				    bundle.putString( "time", cs.getUpdateTime() );
				    bundle.putString( "mLabel", mFirstLabel );
				    TranTool.toAct( context, TxtImgActivity.class, bundle );
				} else if ( cs.getContenttype().equals( "3" ) ) {
					Bundle bundle = new Bundle();
					bundle.putString( "catID", cs.getCatid() );
					bundle.putString( "conID", cs.getId() );
					TranTool.toAct( context, PicsWatchGalleryActivity.class, bundle );
				} else if ( cs.getContenttype().equals( "4" ) ) {
					Bundle bundle = new Bundle();
					bundle.putString( "catID", cs.getCatid() );
					bundle.putString( "conID", cs.getId() );
					TranTool.toAct( context, AudioActivity.class, bundle );
				} else {
					AppTool.tsMsg( context, "当前版本不支持该跳转类型，请升级到最新版本!" );
				}
			} else {
				// Items with no content type at all are treated as video.
				openVideoDetail( context, cs );
			}
		}
	}

	/**
	 * The query string is passed unchanged to the search results screen.
	 */
	public	static void		openSearch( Context context, String param ) {
		Intent searchIntent = new Intent( context, SearchResultActivity.class );
        searchIntent.putExtra( "searchValue", param );
        context.startActivity( searchIntent );
	}
	
	public	static void		openWirelessSettings( Context context ) {
		Intent intent = null;
		// Above API level 10 the public wireless settings action is used; older systems address
		// the settings app's wireless screen by explicit component.
		if ( Build.VERSION.SDK_INT > 10 ) {
			intent = new Intent( Settings.ACTION_WIRELESS_SETTINGS );
		} else {
	        intent = new Intent();
	        ComponentName comp = new ComponentName( "com.android.settings", "com.android.settings.WirelessSettings" );
	        intent.setComponent( comp );
	        intent.setAction( "android.intent.action.VIEW" );
		}
		context.startActivity( intent );
	}
	
	/**
	 * ExitListener is created with no arguments, so the dialog's exit handling cannot depend on
	 * the context passed in here.
	 */
	public	static void		showExitConfirm( Context context ) {
		exitDialog = new ExitDialog( context, R.style.MyDialog, new ExitListener(), "是否退出？" );
        exitDialog.show();
	}
}
