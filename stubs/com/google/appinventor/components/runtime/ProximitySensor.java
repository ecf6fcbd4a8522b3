// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class ProximitySensor extends SensorComponent {
  public ProximitySensor(ComponentContainer container) {
    super(container, Sensor.TYPE_PROXIMITY);
  }

  /**
   * Fires ProximityChanged with the distance of each reading.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    EventDispatcher.dispatchEvent(this, "ProximityChanged", event.values[0]);
  }
}
