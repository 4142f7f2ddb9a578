package com.dorbedor.share;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;

/**
 * Headless fragment added to Unity's current activity. It reports share results back to Unity
 * through UnitySendMessage.
 */
public class SharePlugin extends Fragment {

    private Context _context ;
    private String _gameObject ;
    private String _callbackName ;
    /**
     * Stays null until onAttach sets it. File shares made before attach are skipped.
     */
    private String _providerName ;
    private String _true;
    private String _false;
    private int SHARE_REQUEST_CODE ;
    public static final String TAG = "Share_fragment";
    private boolean isFragmentAttached = false;

    public SharePlugin() {
        _gameObject = "";
        _callbackName = "";
        _true = "true";
        _false = "false";
        // Must match the check in onActivityResult, or results are not reported to Unity.
        SHARE_REQUEST_CODE = 100;
    }

    // Logs the call and starts the activity from the given activity, unless the intent is null.
    public static void startActivityForResultFromActivity(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call and starts the activity from the given plugin fragment, unless the intent is null.
    public static void startActivityForResultFromPlugin(SharePlugin plugin, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dorbedor/share/SharePlugin;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        plugin.startActivityForResult(intent, requestCode);
    }

    public void Setup(final String gameObject, String callbackName)
    {
        Log.d("SharePlugin", "Setup started.");
        // The callback target is stored right away. The fragment is added later on the UI thread,
        // so it may not be attached yet when Setup returns.
        _gameObject = gameObject;
        _callbackName = callbackName;

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = UnityPlayer.currentActivity;
                if (!activity.isFinishing()) {
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    // The tag check keeps one plugin fragment per activity. If one already exists,
                    // this instance still stores the callback but is not added.
                    if (fragmentManager != null && fragmentManager.findFragmentByTag(TAG) == null) {
                        // commit throws IllegalStateException once the activity has saved its
                        // state. In that case the fragment is not added and only a warning is
                        // logged.
                        try {
                            fragmentManager.beginTransaction()
                                    .add(SharePlugin.this, TAG)
                                    .commit();
                            Log.d("SharePlugin", "Fragment added.");
                        } catch (IllegalStateException e) {
                            Log.w("SharePlugin", "Fragment transaction failed: " + e.getMessage());
                        }
                    } else {
                        Log.d("SharePlugin", "Fragment already exists or fragment manager is null.");
                    }
                } else {
                    Log.w("SharePlugin", "Setup skipped: activity is finishing.");
                }
            }
        });

        Log.d("SharePlugin", "Setup ended.");
    }

    public void ShareMultipleFileOfSameFileType(String[] filePaths, String mimeType, String message, String dialogTitle)
    {
        // Before attach there is no provider authority and no activity to start from.
        if (!isFragmentAttached) {
            Log.w("SharePlugin/ShareMultipleFileOfSameFileType", "Fragment not attached yet, skipping share request.");
            return;
        }
        // Create a list for holding the files Uri 
        ArrayList<Uri> fileUris = new ArrayList<Uri>();

        // Get Uri of each file and add it to the list 
        for(String filePath : filePaths)
        {
			// Unlike ShareSingleFile, paths are not checked for existence. An empty array sends an
			// empty stream list.
			File objFile = new File(filePath);
            // The authority must match a FileProvider declared in the manifest. getUriForFile
            // throws IllegalArgumentException for a file outside that provider's configured paths.
            Uri fileUri = FileProvider.getUriForFile(UnityPlayer.currentActivity, _providerName, objFile);
            fileUris.add(fileUri);
        }

        // Create and start Intent 
        Intent shareIntent = new Intent();
        // Set action as SEND_MULTIPLE for send multiple files 
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        // Set the message.
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Attach the files as a Uri list 
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        // grant permission to use file
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Set mime as file type
        shareIntent.setType(mimeType);
        // Create Intent to show chooser 
        Intent chooser = Intent.createChooser(shareIntent, dialogTitle);
        // Started from this fragment, so the result arrives in this fragment's onActivityResult.
        startActivityForResultFromPlugin(this, chooser, SHARE_REQUEST_CODE);
    }

    public void ShareSingleFile(String path, String mimeType, String message, String dialogTitle)
    {
        Log.d("SharePlugin/ShareSingleFile", "Started.");
        // Before attach there is no provider authority and no activity to start from.
        if (!isFragmentAttached) {
            Log.w("SharePlugin/ShareSingleFile", "Fragment not attached yet, skipping share request.");
            return;
        }

        // Get Uri of file.
        Log.d("SharePlugin/ShareSingleFile", "File path: " + String.valueOf(path));
        File objFile = new File(path);
        // A missing file only logs an error. No callback is sent to Unity.
        if(objFile.exists())
        {
            Uri fileUri = FileProvider.getUriForFile(UnityPlayer.currentActivity, _providerName, objFile);
            Log.d("SharePlugin/ShareSingleFile", "Generated Uri: " + fileUri.toString());

            // Create and start Intent 
            Intent shareIntent = new Intent();
            // Set action as send
            shareIntent.setAction(Intent.ACTION_SEND);
            // Set the message.
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // Attach file as file Uri.
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // grant permission to use file
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Set mime as file type
            shareIntent.setType(mimeType);
            Log.d("SharePlugin/ShareSingleFile", "Intent created.");
            // Create Intent to show chooser 
            Intent chooser = Intent.createChooser(shareIntent, dialogTitle);

            // Try to invoke the intent.
            startActivityForResultFromPlugin(this, chooser, SHARE_REQUEST_CODE);
            Log.d("SharePlugin/ShareSingleFile", "Activity started.");
        }
        else
        {
            Log.e("SharePlugin/ShareSingleFile", "File does not exist. Skipping sharing.");
        }
    }

    public void ShareText(String message, String dialogTitle)
    {
        // Nothing is queued when detached. The request is dropped after the warning.
        if (isFragmentAttached) {
            Log.d("SharePlugin/ShareText", "Started." );

            // Create and start Intent 
            Intent shareIntent = new Intent();
            // Set action as send
            shareIntent.setAction(Intent.ACTION_SEND);
            // Set mime as plain text
            shareIntent.setType("text/plain");
            // Set the message.
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            Log.d("SharePlugin/ShareText", "Intent created.");
            // Create Intent to show chooser 
            Intent chooser = Intent.createChooser(shareIntent, dialogTitle);

            // Try to invoke the intent.
            startActivityForResultFromPlugin(this, chooser, SHARE_REQUEST_CODE);
            Log.d("SharePlugin/ShareText", "Activity started.");
        } 
        else
        {
           Log.w("SharePlugin/ShareText", "Fragment not attached yet, delaying share request.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored here.
        if(requestCode == SHARE_REQUEST_CODE) {

            // Any result other than RESULT_OK, including cancel, reports "false".
            if (resultCode == Activity.RESULT_OK) {
                UnityPlayer.UnitySendMessage( _gameObject, _callbackName, _true );
            }
            else
            {
                UnityPlayer.UnitySendMessage( _gameObject, _callbackName, _false );
            }
            
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this._context = getContext();
        // Derived from the package name. For example, com.example.game gives
        // com.example.game.share.provider.
        this._providerName = this._context.getPackageName() + ".share.provider";
        isFragmentAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // _providerName keeps its last value. Each share call checks this flag.
        isFragmentAttached = false;
    }
}
