package ui.profile.agency;

import app.chat.ListUtils;

import java.util.List;

@SuppressWarnings("java:S1118")
public abstract class SingleValueListHelper
{
	/**
	 * Returns a list containing the given value.
	 * 
	 * @param value single value to include in the list.
	 * 
	 * @return a list containing the given value.
	 */
	public static List listOf(final Object value)
	{
		// Same body as SingleValueLists.listOf; change both together if their results must match.
		return ListUtils.unmodifiableListOf(new Object[]{value});
	}
}
