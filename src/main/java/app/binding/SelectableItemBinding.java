/*
 * Abstract binding for a selectable list entry. It holds a text and a position that subclasses
 * store through the two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding
  extends ViewDataBinding {
  protected String text;
  protected int position;

  protected SelectableItemBinding(Object object, View view, int localFieldCount) {
    super(object, view, localFieldCount);
  }

  public abstract void setPosition(int position);

  public abstract void setText(String text);
}
