/*
 * Runs one job chosen by kind, casting target and payload to the types that kind expects. The jobs
 * are delivering collected signals to a SignalCollectionCallback, loading a consent form, running
 * script in a form WebView, restoring saved state, and continuing a swipe-dismiss settle. The two
 * extra constructors fix kind at 3 and 4, and any kind outside 0 to 3 takes the settle path.
 */
package signals;

import views.ViewPosting;

import drag.DragHelper;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ValuePair;
import com.google.android.material.behavior.SwipeDismissBehavior;

import consent.FormLoader;
import consent.FormManager;
import consent.FormWebView;
import consent.IgnoringFailureListener;
import consent.JavascriptSupport;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import savedstate.StateController;

import org.json.JSONObject;

import support.CallbackAdapter;

public final class SignalDispatchTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object payload;

    public SignalDispatchTask( int kind, Object target, Object payload ){
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void run(){
        switch( this.kind )
        {
            case 0:{
                ValuePair result = (ValuePair) this.payload;
                HashMap map = (HashMap) result.second;
                SignalCollectionCallback signalCollectionCallback = ( SignalCollectionCallback ) this.target;
                // A non-empty map wins over any error, so a map {a=1} paired with an error still
                // reports success with the JSON text of the map.
                if( map.size() > 0 )
                {
                    signalCollectionCallback.onSignalsCollected( new JSONObject( map ).toString() );
                    return;
                }
                String error = ( String ) result.first;
                // An empty map with no error counts as success with an empty string. Only an empty
                // map with an error reports failure.
                if( error == null )
                {
                    signalCollectionCallback.onSignalsCollected( "" );
                    return;
                }
                signalCollectionCallback.onSignalsCollectionFailed( error );
                return;
            }
            case 1:{
                AtomicReference atomicReference = ( ( FormManager )this.target ).loadedForm;
                // Throws NullPointerException before any load starts if the manager has no
                // loadedForm reference.
                Objects.requireNonNull( atomicReference );
                CallbackAdapter adapter = new CallbackAdapter( atomicReference, 16 );
                // Failures go to the shared IgnoringFailureListener, and success goes to an
                // adapter over loadedForm.
                IgnoringFailureListener failureListener = IgnoringFailureListener.INSTANCE;
                ( ( FormLoader ) this.payload ).load( adapter, failureListener );
                return;
            }
            case 2:{
                WebView webView = ( FormWebView )this.target;
                String script = ( String )this.payload;
                boolean booleanValue;
                // Probes once whether evaluateJavascript works and caches the answer
                synchronized ( JavascriptSupport.class ){
                    if( JavascriptSupport.evaluateSupported == null ){
                        try{
                            webView.evaluateJavascript( "(function(){})()", null );
                            JavascriptSupport.evaluateSupported = Boolean.TRUE;
                        }catch( IllegalStateException unused ){
                            JavascriptSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    booleanValue = JavascriptSupport.evaluateSupported;
                }
                if( booleanValue ){
                    webView.evaluateJavascript( script, null );
                }else{
                    // For example, the script foo() becomes the URL javascript:foo().
                    webView.loadUrl( "javascript:".concat( script ) );
                }
                return;
            }
            case 3:{
                ( ( StateController )this.payload ).registry.performRestore( ( Bundle )this.target );
                return;
            }
        }
        // While the drag helper keeps settling, the task reposts itself for the view's next
        // animation frame. It stops once keepSettling returns false or no helper exists.
        DragHelper dragHelper = ( (SwipeDismissBehavior) this.payload ).dragHelper;
        if( dragHelper != null && dragHelper.keepSettling() ){
            ViewPosting.postOnAnimation( ( View ) this.target, this );
        }
    }

    public SignalDispatchTask( StateController payload, Bundle target ){
        this.kind = 3;
        this.payload = payload;
        this.target = target;
    }

    public SignalDispatchTask( SwipeDismissBehavior payload, View target, boolean flag ){
        this.kind = 4;
        this.payload = payload;
        this.target = target;
    }
}
