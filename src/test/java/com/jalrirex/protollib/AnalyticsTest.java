/*
 * Drives EventTracker against LogServer, a local listener that decodes each incoming packet into
 * its protobuf message, and checks the session, action and error fields. setUp starts the server
 * on a free port and passes that port to EventTracker.init. tearDown stops the server, then
 * disposes ConnectionManager.connector and sets it to null, so the next init does not reuse the
 * old connection.
 */
package com.jalrirex.protollib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalrirex.protollib.net.ConnectionManager;
import com.jalrirex.protollib.protobuf.MobileAnalysis$action_log;
import com.jalrirex.protollib.protobuf.MobileAnalysis$client_session;
import com.jalrirex.protollib.protobuf.MobileAnalysis$error_log;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.stubs.LogServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private LogServer server;
	private Context context;

	@Before
	public void setUp() throws Exception {
		server = LogServer.start(0);
		context = RuntimeEnvironment.getApplication();
		// The user id "42", GPS string, app key and channel 7 given here are the values the
		// session assertions expect back.
		EventTracker.init(context, 100, "secret", "127.0.0.1", server.getPort(), "116.40:39.90", "42", "key1", 7);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		if (ConnectionManager.connector != null) {
			ConnectionManager.connector.dispose();
			ConnectionManager.connector = null;
		}
	}

	@Test
	public void sessionEventAndErrorArriveDecoded() throws Exception {
		// The expected datetime is the current time in seconds plus 100, the same 100 passed to
		// init; two seconds of slack covers the round trip.
		long now = System.currentTimeMillis() / 1000 + 100;
		EventTracker.getInstance().startSession(context);
		// next waits up to ten seconds for the next decoded packet, so messages are read in the
		// order they were sent.
		LogServer.Packet packet = server.next(10000);
		assertEquals("client_session", packet.type);
		MobileAnalysis$client_session session = (MobileAnalysis$client_session) packet.message;
		assertEquals("key1", session.getAppkey());
		assertEquals(7, session.getChannel());
		assertEquals(42, session.getUserId());
		// The GPS string from init ends up inside the JSON device info.
		assertTrue(session.getDeviceInfo().contains("\"user_gps\":\"116.40:39.90\""));
		assertTrue(Math.abs(Long.parseLong(session.getDatetime()) - now) <= 2);
		assertFalse(session.getUuid().isEmpty());

		EventTracker.getInstance().onEvent(context, "首页", "btn_click", "{\"label\":\"关于\"}");
		packet = server.next(10000);
		MobileAnalysis$action_log event = (MobileAnalysis$action_log) packet.message;
		assertEquals("action_log", packet.type);
		assertEquals("首页", event.getPagename());
		assertEquals("btn_click", event.getAction());
		assertEquals("{\"label\":\"关于\"}", event.getExtendinfo());
		assertEquals(context.getClass().getName(), event.getCtx());
		// Events reuse the session id and uuid created by startSession, so startSession has to
		// come first.
		assertEquals(session.getSessionid(), event.getSessionid());
		assertEquals(session.getUuid(), event.getUuid());
		// A plain event has no end datetime; the page-stay log in the next test does.
		assertFalse(event.hasEndDatetime());

		// A null message arrives as an empty errmsg.
		EventTracker.getInstance().reportError("SpUserUtil", null);
		packet = server.next(10000);
		MobileAnalysis$error_log error = (MobileAnalysis$error_log) packet.message;
		assertEquals("error_log", packet.type);
		assertEquals("SpUserUtil", error.getCtx());
		assertEquals("", error.getErrmsg());
		assertEquals(session.getSessionid(), error.getSessionid());
	}

	@Test
	public void pageStayCarriesStartAndEndAndLoggedOutUserIsZero() throws Exception {
		// onPause sends an action log whose datetime is the given start string and whose end
		// datetime is set.
		EventTracker.onPause(context, "我的", "1700000000", "");
		MobileAnalysis$action_log stay = (MobileAnalysis$action_log) server.next(10000).message;
		assertEquals("我的", stay.getPagename());
		assertEquals("1700000000", stay.getDatetime());
		assertTrue(stay.hasEndDatetime());
		// Although init was given user 42, the page-stay log reports 0 here, where nobody is
		// logged in.
		assertEquals(0, stay.getUserId());
	}
}
