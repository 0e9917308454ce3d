/*
 * Either defers or runs query-change notifications, depending on whether the holder's b field
 * currently yields an f_2 object. When one is present, the initializer function is stored in that
 * object's map under the identifier, and is not invoked there. When there is none, the function is
 * invoked at once and every Query in the returned list gets notifyDataChanged.
 */
package query;

import app.functions.Function0;

import com.squareup.sqldelight.android.f_2;
import com.squareup.sqldelight.android.m_2;

import java.util.List;
import java.util.Map;

public abstract class StatementCache {
    public final m_2 holder;

    public StatementCache(m_2 holder) {
        this.holder = holder;
    }

    public final void storeOrInvoke(int identifier, Function0<? extends List<? extends Query>> initializations) {
        f_2 viewModel = (f_2) holder.b.get();
        if (viewModel != null){
            Map store = viewModel.d;
            // The first entry wins: a second call with identifier 7 keeps the first function, and
            // the new one is neither stored nor run.
            if (store.containsKey(identifier)){
            } else {
                store.put(identifier, initializations);
            }
        } else {
            List<? extends Query> queryList = initializations.invoke();
            for (Query query :queryList){
                query.notifyDataChanged();
            }
        }
    }
}
