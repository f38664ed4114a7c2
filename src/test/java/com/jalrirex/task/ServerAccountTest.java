package com.jalrirex.task;

import static com.jalrirex.task.ServerTasks.registerAndLogin;
import static com.jalrirex.task.ServerTasks.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrirex.crypto.SignUtil;
import com.jalrirex.model.CommentStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.LoginBackInfo;
import com.jalrirex.model.RankStruct;
import com.jalrirex.model.ReviewDetails;
import com.jalrirex.model.ShakeResult;
import com.jalrirex.model.UserAddress;
import com.jalrirex.model.UserInfo;
import com.lorlefen.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 用户任务对着代替后台的服务器：注册登录、密码错误与验证码、收藏、评论、兑换、摇一摇与排行
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAccountTest {

	@Before
	public void setUp() throws Exception {
		ServerTasks.start();
	}

	@After
	public void tearDown() {
		ServerTasks.stop();
	}

	@Test
	public void registerThenLogIn() throws Exception {
		UserInfo user = registerAndLogin("13800000001", "secret1");
		assertEquals("13800000001", user.userName);
		assertEquals("1", user.mobile_checked);
		UserInfo me = (UserInfo) run(UserInfoTask::new, user.getOp_auth(), "0").value;
		assertEquals(user.userID, me.userID);
		assertEquals(60, me.tvMoneyMap.get("0").fum_gold);

		ServerTasks.Result again = run(PhoneStateTask::new, "13800000001", "reg", "");
		assertFalse(again.ok);
	}

	@Test
	public void wrongPasswordIsRefusedThenAsksForTheCaptcha() throws Exception {
		registerAndLogin("13800000002", "secret2");
		String wrong = SignUtil.sign(new String[] { "13800000002", "nope" });
		LoginBackInfo first = (LoginBackInfo) run(LoginTask::new, wrong, "").value;
		assertEquals("用户名或密码错误", first.getMessage());
		run(LoginTask::new, wrong, "");
		LoginBackInfo third = (LoginBackInfo) run(LoginTask::new, wrong, "").value;
		assertEquals("257", third.getStatus());
		assertTrue(third.getImageCode().length() > 0);

		String right = SignUtil.sign(new String[] { "13800000002", "secret2" });
		assertEquals("259", ((LoginBackInfo) run(LoginTask::new, right, "XXXX").value).getStatus());
		ServerTasks.Result ok = run(LoginTask::new, right, StandInServer.captchaCode("13800000002"));
		assertTrue(ok.ok);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void favoriteAddedListedAndDeleted() throws Exception {
		String auth = registerAndLogin("13800000003", "secret3").getOp_auth();
		Long favId = (Long) run(AddFavoriteTask::new, "10", "1003", auth).value;
		assertFalse(run(AddFavoriteTask::new, "10", "1003", auth).ok);

		List<ContentStruct> favs = (List<ContentStruct>) run(PageListTask::new, auth, "1").value;
		assertEquals(1, favs.size());
		assertEquals("1003", favs.get(0).id);
		assertEquals(String.valueOf(favId), favs.get(0).favBmID);
		assertEquals(favId.longValue(), ((ContentStruct) run(ContentDetailTask::new, "10", "1003", auth).value).ifinfavorite);

		assertTrue(run(FavoriteListTask::new, auth, favs.get(0).favBmID).ok);
		assertFalse(run(PageListTask::new, auth, "1").ok);
	}

	@Test
	public void commentPostedAndListed() throws Exception {
		String auth = registerAndLogin("13800000004", "secret4").getOp_auth();
		String key = "content_10-1003-1";
		assertFalse(run(CommentListTask::new, key, 1, auth).ok);
		assertEquals("评论成功", run(PostCommentTask::new, key, "说得好", "1", "", auth).value);
		assertFalse(run(PostCommentTask::new, key, "", "1", "", auth).ok);

		ReviewDetails details = (ReviewDetails) run(CommentListTask::new, key, 1, auth).value;
		CommentStruct c = details.commentStructLists.get(0);
		assertEquals("13800000004", c.username);
		assertEquals("说得好", c.content);
		assertEquals("A100%", details.zheng_per);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void exchangeSpendsPointsAndRefusesTooFew() throws Exception {
		String auth = registerAndLogin("13800000005", "secret5").getOp_auth();
		assertTrue(run(SaveAddressTask::new, auth, "幸福路1号", "13800000005", "张三", "750001", "宁夏", "银川", "兴庆区").ok);
		UserAddress address = ((List<UserAddress>) run(AuthSubmitTask::new, auth).value).get(0);
		assertTrue(address.checked);

		assertTrue(run(ExchangeTask::new, auth, "13800000005", "1", 1, address.uoid).ok);
		assertEquals(10, ((UserInfo) run(UserInfoTask::new, auth, "0").value).tvMoneyMap.get("0").fum_gold);
		ServerTasks.Result refused = run(ExchangeTask::new, auth, "13800000005", "1", 1, address.uoid);
		assertFalse(refused.ok);
		assertEquals("金币不足,兑换需要50金币,您有10金币", refused.value);
	}

	@Test
	public void shakeJoinThenTheRanking() throws Exception {
		String auth = registerAndLogin("13800000006", "secret6").getOp_auth();
		ShakeResult won = (ShakeResult) run(ChannelJoinTask::new, auth, "1").value;
		assertEquals("gold", won.type);
		assertEquals(10, won.num);
		ServerTasks.Result tooSoon = run(ChannelJoinTask::new, auth, "1");
		assertFalse(tooSoon.ok);

		RankStruct rank = (RankStruct) run(ChannelInfoTask::new, "1", auth).value;
		assertEquals("1", rank.myRankStruct.rank);
		assertEquals("10", rank.myRankStruct.fum_gold_total);
		assertEquals(1, rank.rankList.size());
		assertFalse(run(ChannelInfoTask::new, "2", auth).ok);
	}
}
