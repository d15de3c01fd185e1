/*
 * Lets the adapter flag any row and ask whether it is a section header.
 */
package app.preferences;

public interface ListItem {
    void setSelected(boolean selected);
    boolean isHeader();
}
