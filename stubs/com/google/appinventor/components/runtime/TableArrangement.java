// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * A table whose components stand at their Column and Row, once both are set.
 */
public class TableArrangement extends AndroidViewComponent<TableLayout> implements ComponentContainer {
  public TableArrangement(ComponentContainer container) {
    super(container, new TableLayout(container.form()));
  }

  @Override
  public Form form() {
    return container.form();
  }

  @Override
  public void add(AndroidViewComponent<?> component) {
    if (component.view.getParent() != null) {
      ((ViewGroup) component.view.getParent()).removeView(component.view);
    }
    if (component.column < 0 || component.row < 0) {
      return;
    }
    // Adds rows as they are needed, where App Inventor's table has fixed Rows and Columns counts.
    while (view.getChildCount() <= component.row) {
      view.addView(new TableRow(form()));
    }
    TableRow row = (TableRow) view.getChildAt(component.row);
    int index = 0;
    while (index < row.getChildCount() && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < component.column) {
      index++;
    }
    row.addView(component.view, index, new TableRow.LayoutParams(component.column));
  }
}
