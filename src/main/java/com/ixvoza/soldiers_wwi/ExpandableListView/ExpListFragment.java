/*
 * An empty class with no fields or methods; nothing in it runs.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

public class ExpListFragment {
}
