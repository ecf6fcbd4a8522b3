// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

/**
 * A slider from MinValue to 10. The bar counts in hundredths of a unit.
 */
public class Slider extends AndroidViewComponent<SeekBar> implements SeekBar.OnSeekBarChangeListener {
  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.form()));
    // The top is fixed at 10, which is 1000 hundredths, with no MaxValue setter, where App
    // Inventor's Slider has an adjustable MaxValue.
    view.setMax(1000);
    view.setOnSeekBarChangeListener(this);
  }

  public void ColorLeft(int argb) {
    view.setProgressTintList(ColorStateList.valueOf(argb));
  }

  public void ColorRight(int argb) {
    view.setProgressBackgroundTintList(ColorStateList.valueOf(argb));
  }

  public void MinValue(float minValue) {
    view.setMin(Math.round(minValue * 100));
  }

  public void ThumbPosition(float position) {
    view.setProgress(Math.round(position * 100));
  }

  /**
   * Only a move that the user makes fires PositionChanged.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      EventDispatcher.dispatchEvent(this, "PositionChanged", progress / 100f);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
