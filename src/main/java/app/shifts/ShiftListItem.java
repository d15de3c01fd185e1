/*
 * Contract that each row type implements so the list and map can show it, track its selection and
 * status, and report changes through the ItemListener set with setListener.
 */
package app.shifts;

import com.dorderio.android.data.model.ShiftRecommendationAdditionalData;

/** A matching-shifts row (client, shift or shift group), placed on the map at getPosition(). */
public interface ShiftListItem extends m9.b_2 {
    boolean isSelected();

    void setSelected(boolean selected);

    Integer getShiftId();

    String getTitle();

    String getSubtitle();

    /** Number of shifts the row stands for. */
    int getShiftCount();

    boolean isAllApplied();

    boolean hasAdditionalData();

    void updateAdditionalData(ShiftRecommendationAdditionalData data, String status);

    void updateStatus(int shiftId, String status);

    void setListener(ItemListener listener);
}
