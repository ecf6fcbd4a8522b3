// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

public interface Component {
  /**
   * Called once the screen has created every component and set their properties.
   */
  default void Initialize() {
  }
}
