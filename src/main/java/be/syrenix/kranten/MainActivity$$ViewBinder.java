/*
 * Connects a MainActivity's inflated views to its fields and click methods, as Butter Knife's
 * generated binders do. bind runs once per binding. It looks each view up by id in source through
 * the Finder, stores two of the views in the target's fields, and attaches seventeen debouncing
 * listeners that forward clicks to the target's methods. unbind later clears only the two fields,
 * so the listeners stay on the views.
 */
package be.syrenix.kranten;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.plus.PlusOneButton;

/**
 * The bound T lets the anonymous listeners call the activity's package-visible methods and assign
 * its fields without casts.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, which is the activity itself when bound with
   * ButterKnife.bind(this). Each lookup throws if the id is missing, and the error names the field
   * or method from the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each listener captures target, not view, so reassigning it does not
    // affect listeners already attached.
    View view;
    view = finder.findRequiredView(source, R.id.plus_one_button, "field 'mPlusOneButton'");
    // castView converts the found view to the field's declared type, PlusOneButton here, and fails
    // with the same description if the view is of another class.
    target.mPlusOneButton = finder.castView(view, R.id.plus_one_button, "field 'mPlusOneButton'");
    view = finder.findRequiredView(source, R.id.llKranten, "field 'llKranten'");
    target.llKranten = finder.castView(view, R.id.llKranten, "field 'llKranten'");
    view = finder.findRequiredView(source, R.id.imgFacebook, "method 'shareFacebook'");
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap triggers the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareFacebook(p0);
      }
    });
    // Button ids btn1 to btn16 map one to one onto load1 to load16. Adding a button needs a
    // matching id, a matching method and a block here.
    view = finder.findRequiredView(source, R.id.btn1, "method 'load1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'load2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "method 'load3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "method 'load4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn5, "method 'load5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn6, "method 'load6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load6(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn7, "method 'load7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load7(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn8, "method 'load8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load8(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn9, "method 'load9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load9(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn10, "method 'load10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load10(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn11, "method 'load11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load11(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn12, "method 'load12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load12(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn13, "method 'load13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load13(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn14, "method 'load14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load14(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn15, "method 'load15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load15(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn16, "method 'load16'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load16(p0);
      }
    });
  }

  /**
   * Nulls the two fields so the target no longer holds those views. The click listeners set in
   * bind are left in place.
   */
  @Override public void unbind(T target) {
    target.mPlusOneButton = null;
    target.llKranten = null;
  }
}
