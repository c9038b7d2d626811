/*
 * Keeps values in a CompactArray. When the ViewModel is cleared, each of the first size slots is
 * nulled and size is reset to zero, so the array keeps its length but holds no references.
 */
package viewmodel;

import callbacks.SimpleCallback;

import androidx.lifecycle.ViewModel;

import collection.CompactArray;

public class CacheViewModel extends ViewModel
{
    public static final SimpleCallback DEFAULT_FACTORY = new SimpleCallback( 15 );
    public final CompactArray values = new CompactArray();

    @Override
    public final void onCleared()
    {
        CompactArray map = this.values;
        int i = 0;
        int count = map.size;
        Object[] entries = map.values;
        while( i < count )
        {
            entries[ i ] = null;
            i++;
        }
        map.size = 0;
    }
}
