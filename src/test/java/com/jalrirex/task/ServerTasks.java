package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.crypto.SignUtil;
import com.jalrirex.model.UserInfo;
import com.lorlefen.standin.server.StandInServer;
import com.ocean.app.BaseApplication;
import com.ocean.net.NetCallBack;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 测试用：在空闲端口启动代替后台的服务器并让 ApiConfig 指向它；执行一个任务并等它的回调
 */
final class ServerTasks {

	/** 一个任务的结果：ok 为 onSuccess，value 为回调收到的第一个值 */
	static final class Result implements NetCallBack {
		Boolean ok;
		Object value;

		@Override
		public void onSuccess(Object... result) {
			value = result[0];
			ok = true;
		}

		@Override
		public void onError(Object... result) {
			value = result[0];
			ok = false;
		}
	}

	interface Maker {
		BaseTask make(NetCallBack callback);
	}

	static String start() throws Exception {
		BaseApplication.mContext = RuntimeEnvironment.getApplication();
		String base = StandInServer.start(0);
		ApiConfig.applyApiBase(base);
		return base;
	}

	static Result run(Maker maker, Object... params) throws Exception {
		Result r = new Result();
		maker.make(r).execute(params);
		long end = System.currentTimeMillis() + 15000;
		while (r.ok == null && System.currentTimeMillis() < end) {
			Thread.sleep(5);
			ShadowLooper.idleMainLooper();
		}
		assertTrue("no reply", r.ok != null);
		return r;
	}

	/** 用短信验证码注册并登录，返回登录后的用户 */
	static UserInfo registerAndLogin(String phone, String password) throws Exception {
		assertTrue(run(PhoneStateTask::new, phone, "reg", "").ok);
		String auth = SignUtil.sign(new String[] { phone, password });
		Result reg = run(RegisterTask::new, auth, phone, StandInServer.smsCode(phone), "", "reg");
		assertEquals("注册成功,请登录", reg.value);
		Result login = run(c -> new LoginTask(c), auth, "");
		assertTrue(login.ok);
		return (UserInfo) login.value;
	}
}
