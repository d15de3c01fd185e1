/*
 * Recycler adapter over a LiveData list of shift item view models, with one extra row always
 * appended. Rows inside the list use the assigned or unassigned layout. The trailing row uses the
 * empty layout when the list is empty and the add layout otherwise. The LiveData must hold a
 * non-null list whenever the adapter is queried.
 */
package app.shifts.calendar;

import androidx.lifecycle.LiveData;

import app.shift.viewmodel.ShiftItemViewModel;

import app.di.ResourceIdsGroupD;

import java.util.List;

import ui.base.BaseRecyclerAdapter;

public class ShiftsAdapter
        extends BaseRecyclerAdapter
{
    private LiveData shiftsLiveData;

    ShiftsAdapter(LiveData shiftLiveData)
    {
        shiftsLiveData = shiftLiveData;
    }

    @Override
    protected Object getItem(int position)
    {
        // The trailing extra row has no model, so it yields null.
        return position < ((List) shiftsLiveData.getValue()).size()
                ? ((List) shiftsLiveData.getValue()).get(position)
                : null;
    }

    @Override
    protected int getLayoutIdForPosition(int position)
    {
        int itemType;
        if (position < ((List) shiftsLiveData.getValue()).size())
        {
            itemType = ((ShiftItemViewModel) ((List) shiftsLiveData.getValue()).get(position)).isAssigned()
                    ? ResourceIdsGroupD.ASSIGNED_ITEM
                    : ResourceIdsGroupD.UNASSIGNED_ITEM;
        }
        else if (getItemCount() == 1)
        {
            // A count of 1 means the list is empty: size 0 plus the extra row gives 1.
            itemType = ResourceIdsGroupD.EMPTY_ITEM;
        }
        else
        {
            // With shifts present, e.g. 3 shifts give 4 rows, and position 3 gets the add layout.
            itemType = ResourceIdsGroupD.ADD_ITEM;
        }
        return itemType;
    }

    @Override
    public int getItemCount()
    {
        // One extra row follows the shifts
        return ((List) shiftsLiveData.getValue()).size() + 1;
    }
}
