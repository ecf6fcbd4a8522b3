// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

/**
 * Created with its screen; nothing in this app reads it.
 */
public class OrientationSensor implements Component {
  /**
   * Never listens and never fires OrientationChanged, unlike App Inventor's.
   */
  public OrientationSensor(ComponentContainer container) {
  }
}
