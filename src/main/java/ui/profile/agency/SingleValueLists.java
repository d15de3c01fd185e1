package ui.profile.agency;

import app.chat.ListUtils;

import java.util.List;

/**
 * Static helper class for lists of a single value.
 */
@SuppressWarnings("squid:S1118")
public abstract class SingleValueLists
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
		// Same body as SingleValueListHelper.listOf; keep the two in step if their results must
		// match.
		return ListUtils.unmodifiableListOf(new Object[]{value});
	}
}
