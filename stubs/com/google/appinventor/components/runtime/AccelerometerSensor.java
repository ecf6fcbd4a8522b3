// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Fires only Shaking, never AccelerationChanged as App Inventor's sensor does.
 */
public class AccelerometerSensor extends SensorComponent {
  public AccelerometerSensor(ComponentContainer container) {
    super(container, Sensor.TYPE_ACCELEROMETER);
  }

  /**
   * Fires Shaking when the acceleration is well above gravity's.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    float[] a = event.values;
    if (Math.sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]) > 1.5 * SensorManager.GRAVITY_EARTH) {
      EventDispatcher.dispatchEvent(this, "Shaking");
    }
  }
}
