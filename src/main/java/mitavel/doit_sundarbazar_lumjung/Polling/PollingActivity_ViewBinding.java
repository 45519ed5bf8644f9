/*
 * Finds PollingActivity's WebView under a root view and stores it in the activity. unbind nulls it
 * and throws if it has already run.
 */
package mitavel.doit_sundarbazar_lumjung.Polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds PollingActivity's WebView from the layout, and clears it on unbind.
 */
public class PollingActivity_ViewBinding implements Unbinder {
  private PollingActivity target;

  /**
   * Uses the window's decor view as root, so it must run after setContentView.
   */
  @UiThread
  public PollingActivity_ViewBinding(PollingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollingActivity_ViewBinding(PollingActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_polling_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
