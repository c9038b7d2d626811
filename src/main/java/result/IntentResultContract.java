/*
 * Turns an input Intent into a launch Intent and parses the result. Subclasses may return an
 * immediate result instead, and none is the default.
 */
package result;

import outcome.ImmediateResult;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract
{
    public abstract Intent createIntent( Context context, Intent input );

    public ImmediateResult getSynchronousResult( Context context, Intent input )
    {
        return null;
    }

    public abstract Object parseResult( int resultCode, Intent data );
}
