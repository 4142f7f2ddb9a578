/*
 * Reflection helpers that read a View's click and touch listeners through its listener-info
 * object, list the views held by a singleton found by class name, and swap a MediaPlayer's
 * listener fields for wrappers that also notify a given listener. The View field lookups are
 * cached in static fields, set once under the ReflectionLock class lock, and the singleton and its
 * views field are cached too. Failures are caught and become null, an empty list or a logged
 * error, so callers must handle absent results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MediaPlayerListenerHooks {
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Class and instance of the singleton read by getWindowViews; both are resolved again whenever
     * either is null.
     */
    public static Class<?> cachedClass;
    public static Object cachedInstance;

    /**
     * Cached field lookups. Null means not yet found, so a failed lookup is retried on the next
     * call.
     */
    public static Field onClickListenerField;
    public static Field onTouchListenerField;
    public static Field listenerInfoField;
    public static Field viewsField;
    public static final String onClickFieldName = StringFog.decrypt("", "");
    public static final String onTouchFieldName = StringFog.decrypt("", "");
    public static final String viewsFieldName = StringFog.decrypt("", "");
    public static final String listenerInfoFieldName = StringFog.decrypt("", "");
    public static final String instanceMethodName = StringFog.decrypt("", "");
    public static final String reservedFieldName = StringFog.decrypt("", "");
    public static final String infoFieldName = StringFog.decrypt("", "");
    public static final String completionFieldName = StringFog.decrypt("", "");
    public static final String preparedFieldName = StringFog.decrypt("", "");
    public static final String seekFieldName = StringFog.decrypt("", "");
    public static final String mediaPlayerFieldName = StringFog.decrypt("", "");

    /**
     * Returns the click listener held in the view's listener-info object. Returns null when that
     * object, the field or the read is unavailable; any Exception, including a failed cast, also
     * ends in null.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class<?> infoClass = listenerInfo.getClass();
                synchronized (ReflectionLock.class) {
                    // The field is looked up on the runtime class of the first listener-info
                    // object seen and then reused for every view.
                    if (onClickListenerField == null) {
                        onClickListenerField = findDeclaredField(infoClass, onClickFieldName);
                    }
                }
                // Copied to a local after leaving the lock, so the null check and the read use the
                // same reference.
                Field currentOnClickListenerField = onClickListenerField;
                if (currentOnClickListenerField != null) {
                    return (View.OnClickListener) currentOnClickListenerField.get(listenerInfo);
                }
            }
        } catch (Exception e) {
            // not readable: treated as no listener
        }
        return null;
    }

    /**
     * Same lookup as getOnClickListener but for the touch listener, with its own cached field.
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class<?> infoClass = listenerInfo.getClass();
                synchronized (ReflectionLock.class) {
                    if (onTouchListenerField == null) {
                        onTouchListenerField = findDeclaredField(infoClass, onTouchFieldName);
                    }
                }
                Field currentOnTouchListenerField = onTouchListenerField;
                if (currentOnTouchListenerField != null) {
                    return (View.OnTouchListener) currentOnTouchListenerField.get(listenerInfo);
                }
            }
        } catch (Exception e) {
            // not readable: treated as no listener
        }
        return null;
    }

    /**
     * Reads a field declared on View itself, so all View subclasses share one cached Field.
     * Returns null if the field is missing, unset or unreadable.
     */
    public static Object getListenerInfo(View view) {
        try {
            synchronized (ReflectionLock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findDeclaredField(View.class, listenerInfoFieldName);
                }
            }
            Field currentListenerInfoField = listenerInfoField;
            if (currentListenerInfoField != null) {
                return currentListenerInfoField.get(view);
            }
        } catch (Exception e) {
            // not readable: treated as absent
        }
        return null;
    }

    /**
     * Looks only at fields declared on the given class, not inherited ones, and makes the match
     * accessible; any lookup or access failure is logged and yields null.
     */
    public static Field findDeclaredField(Class<?> clazz, String name) {
        try {
            Field declaredField = clazz.getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            LogUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
            return null;
        }
    }

    // copy of the views held by the cached singleton's field, or an empty list on failure
    public static ArrayList<Object> getWindowViews() {
        // Holds the caught throwable so its message can be logged after the try.
        Throwable exception;
        List<?> views;
        try {
            // A missing cache entry triggers a full re-resolve: the class by name, its public
            // no-argument static accessor, and the instance that accessor returns.
            if (cachedClass == null || cachedInstance == null) {
                Class<?> managerClass = Class.forName(StringFog.decrypt("", ""));
                cachedClass = managerClass;
                Method getInstance = managerClass.getMethod(instanceMethodName);
                cachedInstance = getInstance.invoke(null);
            }

            Class<?> managerClass = cachedClass;
            Object instance = cachedInstance;
            // Cached after the first successful lookup; if the lookup throws, the catch below
            // returns an empty list and the lookup is retried on the next call.
            if (viewsField == null) {
                viewsField = managerClass.getDeclaredField(viewsFieldName);
                viewsField.setAccessible(true);
            }
            Field viewsField = MediaPlayerListenerHooks.viewsField;
            Object obtainedViews = viewsField.get(instance);
            // Accepts a field holding either a List or a View array; any other value, including
            // null, gives an empty list.
            if (obtainedViews instanceof List<?>) {
                views = new ArrayList<>((List<?>) obtainedViews);
            } else if (obtainedViews instanceof View[]) {
                views = new ArrayList<>(Arrays.asList((View[]) obtainedViews));
            } else {
                views = new ArrayList<>();
            }
            // The branches above already copy, so changes the caller makes never reach the
            // singleton's own collection.
            return new ArrayList<>(views);
        } catch (Throwable e) {
            exception = e;

        }

        // Reached only when the try threw, so exception is always set here.
        AdQualityLog.debugOnly(logTag, StringFog.decrypt("", "") + exception.getLocalizedMessage());
        return new ArrayList<>();
    }

    /**
     * Replaces the player's seek-complete listener field with a PlayerEventWrapper around the
     * current listener and the given one; the current listener is passed as is, even when null. If
     * the field already holds a PlayerEventWrapper it is left alone, so repeated calls don't stack
     * wrappers.
     */
    public static void wrapSeekCompleteListener(MediaPlayer player, PlaybackListener listener) {
        try {
            // Looked up on every call rather than cached; if the lookup returns null, the get
            // below throws and the catch logs it.
            Field field = findDeclaredField(MediaPlayer.class, seekFieldName);
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) field.get(player);
            if (onSeekCompleteListener instanceof PlayerEventWrapper) {
                return;
            }
            field.set(player, new PlayerEventWrapper(onSeekCompleteListener, listener));
        } catch (Exception e) {
            LogUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Same wrap-once pattern as wrapSeekCompleteListener, applied to the prepared listener with
     * PreparedListenerWrapper.
     */
    public static void wrapPreparedListener(MediaPlayer player, PlaybackEventListener listener) {
        try {
            Field field = findDeclaredField(MediaPlayer.class, preparedFieldName);
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) field.get(player);
            if (onPreparedListener instanceof PreparedListenerWrapper) {
                return;
            }
            field.set(player, new PreparedListenerWrapper(onPreparedListener, listener));
        } catch (Exception e) {
            LogUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Same wrap-once pattern, applied to the info listener with InfoListenerWrapper.
     */
    public static void wrapInfoListener(MediaPlayer player, InfoListener listener) {
        try {
            Field field = findDeclaredField(MediaPlayer.class, infoFieldName);
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) field.get(player);
            if (onInfoListener instanceof InfoListenerWrapper) {
                return;
            }
            field.set(player, new InfoListenerWrapper(onInfoListener, listener));
        } catch (Exception e) {
            LogUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Same wrap-once pattern, applied to the completion listener with MediaCompletionListener.
     */
    public static void wrapCompletionListener(MediaPlayer player, CompletionHandler completionHandler) {
        try {
            Field field = findDeclaredField(MediaPlayer.class, completionFieldName);
            MediaPlayer.OnCompletionListener onCompletionListener =
                    (MediaPlayer.OnCompletionListener) field.get(player);
            if (onCompletionListener instanceof MediaCompletionListener) {
                return;
            }
            field.set(player, new MediaCompletionListener(onCompletionListener,
                    completionHandler));
        } catch (Exception e) {
            LogUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }
}
