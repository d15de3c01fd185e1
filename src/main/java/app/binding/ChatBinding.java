/*
 * Declares the typed view references for a chat screen: a container frame, a list and a
 * pull-to-refresh wrapper, all fixed at construction, plus a protected slot for the ChatViewModel
 * that a concrete subclass fills and binds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.chat.ChatViewModel;

public abstract class ChatBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;
    protected ChatViewModel viewModel;

    protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          FrameLayout container, RecyclerView list, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
        this.refresh = refresh;
    }

}
