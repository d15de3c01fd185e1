/*
 * Feeds compliance blocks from an observable list into a view-model adapter, followed by one
 * footer row. The adapter subscribes to the list in its constructor, so later inserts and removals
 * reach the view without the owner calling notify methods.
 */
package app.compliance;

import androidx.databinding.ObservableList;

import app.di.ResourceIdsGroupD;

import ui.base.BaseViewModel;
import ui.base.ViewModelAdapter;

public class BlockAdapter extends ViewModelAdapter {

    private final ObservableList items;

    public BlockAdapter(BaseViewModel viewModel, ObservableList items) {
        super(viewModel);

        this.items = items;
        // Only whole-list changes, inserts and removals are forwarded. Range changes and moves
        // fire no notification from this callback.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList observableList) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                BlockAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                BlockAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @Override
    protected Object getItem(int position) {
        // Positions at or past the list size belong to the footer, which has no item. With 3
        // blocks, position 3 returns null.
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    // one extra row follows the blocks
    @Override
    protected int getContentItemCount() {
        return items.size() + 1;
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        // Uses the same boundary as getItem: with 3 blocks, positions 0 to 2 get the block layout
        // and position 3 the footer layout.
        if (position < items.size()) {
            return ResourceIdsGroupD.itemComplianceBlock;
        }
        return ResourceIdsGroupD.itemFooter;
    }
}
