package com.obtevik.dedhql.wy.View.Adapter;

/**
 * Has no members and does not extend RecyclerView.Adapter.
 */
public class RecyclerRemidAdapter {
}
