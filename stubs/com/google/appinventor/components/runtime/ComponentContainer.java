// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

/**
 * What a component is created in: the screen, or an arrangement on it.
 */
public interface ComponentContainer {
  Form form();

  /**
   * Shows a component's view, or moves it to where its properties now put it.
   */
  void add(AndroidViewComponent<?> component);
}
