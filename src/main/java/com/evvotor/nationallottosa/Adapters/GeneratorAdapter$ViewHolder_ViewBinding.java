/*
 * Butter Knife binding for GeneratorAdapter.ViewHolder. The constructor looks up each of the
 * holder's view fields by id in the inflated row. That is the header views, the button, the
 * separators, and three views for each of the eight ball slots. unbind() sets every one of those
 * fields back to null. The binding keeps its target only until unbind() runs, so a second unbind()
 * is refused. A row layout that lacks one of these ids, or holds it with another view type, fails
 * when the binding is built, not later at bind time.
 */
package com.evvotor.nationallottosa.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvotor.nationallottosa.R;

public class GeneratorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here marks the binding as already
   * released.
   */
  private GeneratorAdapter.ViewHolder target;

  /**
   * Called with the holder and its row view; every lookup below is required, so the layout must
   * hold all of these ids.
   */
  public GeneratorAdapter$ViewHolder_ViewBinding(GeneratorAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error that Butter Knife raises when the id is
    // missing or has the wrong class.
    target.moreResults = Utils.findRequiredViewAsType(source, R.id.moreResults, "field 'moreResults'", Button.class);
    target.thumbnailFrame = Utils.findRequiredViewAsType(source, R.id.thumbnail_frame, "field 'thumbnailFrame'", FrameLayout.class);
    target.thumbnailLogo = Utils.findRequiredViewAsType(source, R.id.thumbnail_logo, "field 'thumbnailLogo'", ImageView.class);
    target.drawDate = Utils.findRequiredViewAsType(source, R.id.drawDate, "field 'drawDate'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.newsTextView = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.newsInfo, "field 'infoTextView'", TextView.class);
    // The separators are bound as plain View because only their visibility is used, so any view
    // class in the layout fits.
    target.separator_after_3 = Utils.findRequiredView(source, R.id.separator_after_3, "field 'separator_after_3'");
    target.separator_after_4 = Utils.findRequiredView(source, R.id.separator_after_4, "field 'separator_after_4'");
    target.separator_after_5 = Utils.findRequiredView(source, R.id.separator_after_5, "field 'separator_after_5'");
    target.separator_after_6 = Utils.findRequiredView(source, R.id.separator_after_6, "field 'separator_after_6'");
    // Slots 1 to 8 each have three views: the ball image here, the FrameLayout that wraps it, and
    // a template image bound further down.
    target.ball1 = Utils.findRequiredViewAsType(source, R.id.ball1, "field 'ball1'", ImageView.class);
    target.ball2 = Utils.findRequiredViewAsType(source, R.id.ball2, "field 'ball2'", ImageView.class);
    target.ball3 = Utils.findRequiredViewAsType(source, R.id.ball3, "field 'ball3'", ImageView.class);
    target.ball4 = Utils.findRequiredViewAsType(source, R.id.ball4, "field 'ball4'", ImageView.class);
    target.ball5 = Utils.findRequiredViewAsType(source, R.id.ball5, "field 'ball5'", ImageView.class);
    target.ball6 = Utils.findRequiredViewAsType(source, R.id.ball6, "field 'ball6'", ImageView.class);
    target.ball7 = Utils.findRequiredViewAsType(source, R.id.ball7, "field 'ball7'", ImageView.class);
    target.ball8 = Utils.findRequiredViewAsType(source, R.id.ball8, "field 'ball8'", ImageView.class);
    // The frames are the views that are shown or hidden per slot, so a draw with fewer balls
    // leaves its last frames gone.
    target.ball1Frame = Utils.findRequiredViewAsType(source, R.id.ball1_frame, "field 'ball1Frame'", FrameLayout.class);
    target.ball2Frame = Utils.findRequiredViewAsType(source, R.id.ball2_frame, "field 'ball2Frame'", FrameLayout.class);
    target.ball3Frame = Utils.findRequiredViewAsType(source, R.id.ball3_frame, "field 'ball3Frame'", FrameLayout.class);
    target.ball4Frame = Utils.findRequiredViewAsType(source, R.id.ball4_frame, "field 'ball4Frame'", FrameLayout.class);
    target.ball5Frame = Utils.findRequiredViewAsType(source, R.id.ball5_frame, "field 'ball5Frame'", FrameLayout.class);
    target.ball6Frame = Utils.findRequiredViewAsType(source, R.id.ball6_frame, "field 'ball6Frame'", FrameLayout.class);
    target.ball7Frame = Utils.findRequiredViewAsType(source, R.id.ball7_frame, "field 'ball7Frame'", FrameLayout.class);
    target.ball8Frame = Utils.findRequiredViewAsType(source, R.id.ball8_frame, "field 'ball8Frame'", FrameLayout.class);
    // The template images sit under each ball and take the draw's ball colour, separate from the
    // numbered ball image.
    target.ball1Template = Utils.findRequiredViewAsType(source, R.id.ball1_template, "field 'ball1Template'", ImageView.class);
    target.ball2Template = Utils.findRequiredViewAsType(source, R.id.ball2_template, "field 'ball2Template'", ImageView.class);
    target.ball3Template = Utils.findRequiredViewAsType(source, R.id.ball3_template, "field 'ball3Template'", ImageView.class);
    target.ball4Template = Utils.findRequiredViewAsType(source, R.id.ball4_template, "field 'ball4Template'", ImageView.class);
    target.ball5Template = Utils.findRequiredViewAsType(source, R.id.ball5_template, "field 'ball5Template'", ImageView.class);
    target.ball6Template = Utils.findRequiredViewAsType(source, R.id.ball6_template, "field 'ball6Template'", ImageView.class);
    target.ball7Template = Utils.findRequiredViewAsType(source, R.id.ball7_template, "field 'ball7Template'", ImageView.class);
    target.ball8Template = Utils.findRequiredViewAsType(source, R.id.ball8_template, "field 'ball8Template'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so that the field can be cleared before the holder's
    // fields are reset.
    GeneratorAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binding throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the holder drop its row's views; the fields must not be used
    // after this until the holder is bound again.
    target.moreResults = null;
    target.thumbnailFrame = null;
    target.thumbnailLogo = null;
    target.drawDate = null;
    target.titleTextView = null;
    target.newsTextView = null;
    target.infoTextView = null;
    target.separator_after_3 = null;
    target.separator_after_4 = null;
    target.separator_after_5 = null;
    target.separator_after_6 = null;
    target.ball1 = null;
    target.ball2 = null;
    target.ball3 = null;
    target.ball4 = null;
    target.ball5 = null;
    target.ball6 = null;
    target.ball7 = null;
    target.ball8 = null;
    target.ball1Frame = null;
    target.ball2Frame = null;
    target.ball3Frame = null;
    target.ball4Frame = null;
    target.ball5Frame = null;
    target.ball6Frame = null;
    target.ball7Frame = null;
    target.ball8Frame = null;
    target.ball1Template = null;
    target.ball2Template = null;
    target.ball3Template = null;
    target.ball4Template = null;
    target.ball5Template = null;
    target.ball6Template = null;
    target.ball7Template = null;
    target.ball8Template = null;
  }
}
