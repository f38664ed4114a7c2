/*
 * Shared helpers for tests that talk to StandInServer. start boots it on a free port and points
 * ApiConfig at it; startWith restarts it from an edited copy of the seed data; stop shuts it down
 * and restores the default seed. Tasks answer on their own threads while callbacks run on the
 * Robolectric main looper, so waitUntil must pump that looper. run wraps a task around a Result,
 * executes it and waits for either callback; registerAndLogin chains three tasks and stores the
 * user in UserSession.
 */
package com.jalrirex.task;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.crypto.SignUtil;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.standin.server.StandInServer;
import com.ocean.app.BaseApplication;
import com.ocean.net.NetCallBack;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：在空闲端口启动代替后台的服务器并让 ApiConfig 指向它；让主线程处理回调直到条件成立；
 * 执行一个任务并等它的回调；注册并登录一个用户
 */
public final class ServerTasks {

	/** 一个任务的结果：ok 为 onSuccess，value 为回调收到的第一个值 */
	public static final class Result implements NetCallBack {
		/**
		 * Null until a callback arrives; run waits for it to become non-null.
		 */
		public Boolean ok;
		public Object value;

		@Override
		public void onSuccess(Object... result) {
			// Only the first callback value is kept.
			value = result[0];
			ok = true;
		}

		@Override
		public void onError(Object... result) {
			value = result[0];
			ok = false;
		}
	}

	/**
	 * Lets a constructor reference such as PhoneStateTask::new serve as a task factory.
	 */
	public interface Maker {
		BaseTask make(NetCallBack callback);
	}

	public static String start() throws Exception {
		BaseApplication.mContext = RuntimeEnvironment.getApplication();
		// The returned base URL carries the port the server picked, which ApiConfig then uses for
		// every endpoint.
		String base = StandInServer.start(0);
		ApiConfig.applyApiBase(base);
		return base;
	}

	/** 用改过的种子（写在 dir 里）重启代替后台的服务器 */
	public static String startWith(File dir, Consumer<JSONObject> change) throws Exception {
		// The seed path is relative, so these tests must run from the project directory that holds
		// stubs.
		JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server-data/seed.json")),
				StandardCharsets.UTF_8));
		change.accept(seed);
		Files.write(new File(dir, "seed.json").toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
		// The standin.data property points the next start at dir; stop clears it again.
		System.setProperty("standin.data", dir.getPath());
		return start();
	}

	/** 停下服务器；下一次启动又用原来的种子 */
	public static void stop() {
		StandInServer.stop();
		System.clearProperty("standin.data");
	}

	/** 主线程处理回调、时钟每次前进 100 毫秒，直到条件成立（最多 30 秒）；任务在自己的线程上应答 */
	public static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
		waitUntil(what, Duration.ofMillis(100), done);
	}

	/** 同上，时钟每次前进 step，其间任务的线程有至多 10 毫秒（不超过 step）应答 */
	public static void waitUntil(String what, Duration step, BooleanSupplier done) throws InterruptedException {
		// A 30-second wall-clock limit; the failure message names what was awaited.
		long end = System.currentTimeMillis() + 30000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			// Advancing the looper clock by step runs due callbacks. The short sleep that follows
			// gives the task thread time to reply, never more than 10 ms or step.
			shadowOf(Looper.getMainLooper()).idleFor(step);
			Thread.sleep(Math.min(10, step.toMillis()));
		}
	}

	public static Result run(Maker maker, Object... params) throws Exception {
		Result r = new Result();
		// The Result is both the callback and the record that run returns.
		maker.make(r).execute(params);
		waitUntil("the reply", () -> r.ok != null);
		return r;
	}

	/** 用短信验证码注册并登录，成为当前用户 */
	public static UserInfo registerAndLogin(String phone, String password) throws Exception {
		// The "reg" phone check must succeed before the SMS code is fetched and registration is
		// attempted.
		assertTrue(run(PhoneStateTask::new, phone, "reg", "").ok);
		String auth = SignUtil.sign(new String[] { phone, password });
		// The code comes straight from StandInServer, and registration answers with a message
		// string rather than a user.
		Result reg = run(RegisterTask::new, auth, phone, StandInServer.smsCode(phone), "", "reg");
		assertEquals("注册成功,请登录", reg.value);
		// Login uses the same signed auth built from phone and password.
		Result login = run(c -> new LoginTask(c), auth, "");
		assertTrue(login.ok);
		// Stored in UserSession so later tasks and views act as this user.
		UserSession.setCurrentUser((UserInfo) login.value);
		return (UserInfo) login.value;
	}
}
