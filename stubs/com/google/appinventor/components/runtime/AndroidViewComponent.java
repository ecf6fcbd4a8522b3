// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * A component shown on the screen through its view.
 */
public abstract class AndroidViewComponent<V extends View> implements Component {
  final ComponentContainer container;
  final V view;
  int column = -1;
  int row = -1;

  AndroidViewComponent(ComponentContainer container, V view) {
    this.container = container;
    this.view = view;
    container.add(this);
  }

  public void Column(int column) {
    this.column = column;
    container.add(this);
  }

  public void Row(int row) {
    this.row = row;
    container.add(this);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Taken as raw Android pixels, so -1 fills the parent here, where in App Inventor -1 means
    // automatic.
    params.width = width;
    view.setLayoutParams(params);
  }
}
