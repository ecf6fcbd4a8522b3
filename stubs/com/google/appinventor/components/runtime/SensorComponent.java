// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * A component that listens to one of the device's sensors once its screen is built, while the
 * screen is in front.
 */
abstract class SensorComponent implements Component, SensorEventListener {
  private final SensorManager manager;
  private final int type;

  SensorComponent(ComponentContainer container, int type) {
    manager = (SensorManager) container.form().getSystemService(Context.SENSOR_SERVICE);
    this.type = type;
    container.form().sensors.add(this);
  }

  /**
   * Starts listening: once the screen is built, and again each time the screen comes back.
   */
  @Override
  public void Initialize() {
    manager.registerListener(this, manager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
  }

  void stop() {
    manager.unregisterListener(this);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
