/*
 * Hands layouts a factory of list dividers rather than a divider, because a DividerItemDecoration
 * needs the RecyclerView's context, which is known only when the factory is applied.
 */
package com.zalrotia.adcommon.binding.viewadapter.recyclerview;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    public static LineManagerFactory vertical() {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
