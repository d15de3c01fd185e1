/*
 * Declares separate accept and reject tests for a ShiftState item.
 */
package model.filter;

import u0.j_2;

public interface ItemFilter
	extends 
		j_2
{
	boolean accepts(final ShiftState item);
	boolean rejects(final ShiftState item);
}
