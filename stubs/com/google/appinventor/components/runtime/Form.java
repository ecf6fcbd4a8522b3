// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen: an Activity whose visible components stand one under another. onCreate builds it
 * with $define(); its components' events reach it through dispatchEvent.
 */
public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout layout;
  public String aboutScreen;
  public String appName;
  public String icon;
  public int versionCode;
  public String versionName;
  /**
   * Its sensor components, which listen only while the screen is in front.
   */
  final List<SensorComponent> sensors = new ArrayList<>();

  /**
   * The screen the user sees, the one created or resumed last.
   */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    Scrollable(false);
    $define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    sensors.forEach(SensorComponent::Initialize);
  }

  @Override
  protected void onPause() {
    super.onPause();
    sensors.forEach(SensorComponent::stop);
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  public void callInitialize(Object component) {
    ((Component) component).Initialize();
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void add(AndroidViewComponent<?> component) {
    if (component.view.getParent() == null) {
      layout.addView(component.view);
    }
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void BackgroundColor(int argb) {
    getWindow().getDecorView().setBackgroundColor(argb);
  }

  public void BackgroundImage(String path) throws IOException {
    // Opens the path only as an asset of the app, where App Inventor's Form can also load the
    // image from a file or a URL.
    try (InputStream image = getAssets().open(path)) {
      layout.setBackground(Drawable.createFromStream(image, path));
    }
  }

  public void Icon(String icon) {
    this.icon = icon;
  }

  public void Scrollable(boolean scrollable) {
    ViewGroup root = scrollable ? new ScrollView(this) : new FrameLayout(this);
    if (layout.getParent() != null) {
      ((ViewGroup) layout.getParent()).removeView(layout);
    }
    root.addView(layout);
    setContentView(root);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleBarColor(int argb) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
  }

  public void VersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public void VersionName(String versionName) {
    this.versionName = versionName;
  }
}
