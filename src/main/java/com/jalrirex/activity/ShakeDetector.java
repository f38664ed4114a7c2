/*
 * Accelerometer listener that reports shakes to a ShakeListener. The constructor registers at once
 * at game-rate delivery, and unregister stops it. Readings less than 70 ms after the last kept one
 * are dropped, and each kept reading is compared with the previous one to get a speed.
 * setShakeListener must be called before a shake can occur, because onSensorChanged calls the
 * listener without a null check.
 */
package com.jalrirex.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
	private static final int UPDATE_INTERVAL_TIME = 70;
	private Context context;
	private long lastUpdateTime;
	private float lastX;
	private float lastY;
	private float lastZ;
	private Sensor sensor;
	private SensorManager sensorManager;
	private ShakeListener listener;
	
	public ShakeDetector(Context context) {
		this.context = context;
		register();
	}

	public void register() {
		sensorManager = (SensorManager) this.context.getSystemService( Context.SENSOR_SERVICE );
		// With no sensor service or no accelerometer, nothing is registered and no shake is ever
		// reported.
		if( null != sensorManager )
			sensor = sensorManager.getDefaultSensor( Sensor.TYPE_ACCELEROMETER );
		if( null != sensor )
			sensorManager.registerListener( this, sensor, SensorManager.SENSOR_DELAY_GAME );
	}
	public void setShakeListener( ShakeListener listener ){
		this.listener = listener;
	}
	public void unregister() {
		sensorManager.unregisterListener( this );
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		long currentUpdateTime = System.currentTimeMillis();
		// lastUpdateTime and the last values start at 0, so the first reading has a huge interval
		// and a speed near zero.
		long timeInterval = currentUpdateTime - lastUpdateTime;
		if (timeInterval < UPDATE_INTERVAL_TIME)
			return;
		lastUpdateTime = currentUpdateTime;
		float currentX = event.values[0];
		float currentY = event.values[1];
		float currentZ = event.values[2];
		float deltaX = currentX - lastX;
		float deltaY = currentY - lastY;
		float deltaZ = currentZ - lastZ;
		lastX = currentX;
		lastY = currentY;
		lastZ = currentZ;
		// Speed is the change magnitude per ms times 10000: a change of 21 over 70 ms gives 21 /
		// 70 * 10000 = 3000, just enough to fire.
		double speed = (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
				* deltaZ) / timeInterval) * 10000;
		if ( speed >= 3000){
			listener.onShake();
		}

	}

}
