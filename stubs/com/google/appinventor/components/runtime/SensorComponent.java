// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * A component that listens to one of the device's sensors once its screen is built.
 */
abstract class SensorComponent implements Component, SensorEventListener {
  private final SensorManager manager;
  private final int type;

  SensorComponent(ComponentContainer container, int type) {
    manager = (SensorManager) container.form().getSystemService(Context.SENSOR_SERVICE);
    this.type = type;
  }

  @Override
  public void Initialize() {
    manager.registerListener(this, manager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
