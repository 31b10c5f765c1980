// Stand-in for com.daimajia.swipe.adapters.RecyclerSwipeAdapter (AndroidSwipeLayout, jcenter only,
// not served here). The app's only subclass (base/BaseSwipeAdapter) uses nothing of the swipe
// bookkeeping, so the stand-in is the RecyclerView adapter it extends.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
