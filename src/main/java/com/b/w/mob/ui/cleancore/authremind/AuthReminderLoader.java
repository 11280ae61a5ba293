/*
 * Reads an encrypted JSON config from assets, turns it into reminder models, and checks which
 * permissions are missing, reporting through ReminderCallback. refreshReminders chains the steps
 * on an RxJava io thread: loadConfig via emitConfig, then buildReminderStates, then sortByWeight
 * (highest weight first), then checkReminders, which creates each reminder by reflection and calls
 * back. Callbacks therefore arrive off the main thread. An exception at any step ends the chain
 * and is only logged.
 */
package com.b.w.mob.ui.cleancore.authremind;

import android.content.res.AssetManager;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder;
import com.b.w.mob.ui.cleancore.authremind.reminders.AuxiliaryFunReminder;
import com.b.w.mob.ui.cleancore.authremind.reminders.BootCompletedReminder;
import com.b.w.mob.ui.cleancore.authremind.reminders.CallReminder;
import com.tencent.mm.ui.core.utils.ContextGetter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.PrefsStore;
import unnamed.ConfigType;
import unnamed.JsonUtils;
import unnamed.ConfigCodec;
import unnamed.AuthCode;
import unnamed.ReminderState;
import unnamed.LogUtils;
import unnamed.CollectionUtils;

public final class AuthReminderLoader {

    /**
     * Walks the models in sorted order and treats a reminder as missing when isHave returns false
     * and its model has open equal to 1. The first missing one, which is the highest-weight one,
     * goes to onReminderNeeded. For example, with A (weight 3, missing), the group reminder (2,
     * missing) and B (1, granted), A is reported, missingCount is 1, onMultipleMissing gets false,
     * and the list holds A and the group reminder. A null or empty list triggers no callbacks.
     */
    public static List checkReminders(FragmentActivity activity, AuthReminderLoader.ReminderCallback callback, boolean collectMissing, List models) throws Throwable {
        if (!CollectionUtils.isEmpty(models)) {
            AuthModel topModel = null;
            int missingCount = 0;
            int notified = 0;
            List missing = new ArrayList<>();
            Iterator iterator = models.iterator();

            while (iterator.hasNext()) {
                AuthModel model = (AuthModel) iterator.next();
                if (topModel == null) {
                    topModel = model;
                } else if (model.getWeight() > topModel.getWeight()) {
                    topModel = model;
                }

                // Instantiate the reminder named in the config and ask whether its permission is already granted.
                Class reminderClass = Class.forName(model.getClzName());
                // Each configured class needs a public constructor taking a FragmentActivity and a
                // public no-argument isHave; otherwise reflection throws and the chain goes to
                // onError.
                Constructor constructor = reminderClass.getConstructor(FragmentActivity.class);
                Method isHaveMethod = reminderClass.getMethod("isHave");
                Object reminder = constructor.newInstance(activity);
                Object granted = isHaveMethod.invoke(reminder);
                if (granted != null && !((Boolean) granted) && model.getOpen() == 1) {
                    if (!"com.b.w.mob.ui.cleancore.authremind.reminders.GroupReminder".equals(model.getClzName())) {
                        ++missingCount;
                    }

                    // This flag limits onReminderNeeded to one call per run.
                    if (notified == 0) {
                        callback.onReminderNeeded((AbsReminder) reminder);
                        notified = 1;
                    }
                }

                // Models with open other than 1 are neither counted nor listed, even when their
                // permission is missing.
                if (collectMissing && model.getOpen() == 1) {
                    if (!((Boolean) granted)) {
                        missing.add((AbsReminder) reminder);
                    }
                }
            }

            boolean multipleMissing;
            // Only non-group missing reminders count here, so two missing reminders plus the group
            // one yield true.
            if (missingCount > 1) {
                multipleMissing = true;
            } else {
                multipleMissing = false;
            }

            callback.onMultipleMissing(multipleMissing);
            // An empty list is delivered when no reminder is missing, so a screen clears its
            // previous list. The list can include the group reminder.
            if (collectMissing) {
                callback.onRemindersLoaded(missing);
            }
        }

        // The models are returned only so the Observable emits a value; the subscriber's onNext
        // ignores it.
        return models;
    }

    public static void emitConfig(ObservableEmitter emitter) throws Throwable {
        emitter.onNext(loadConfig());
    }

    /**
     * Copies the map's values and sorts them by descending weight, for example weights 1, 5, 3
     * become 5, 3, 1. Equal weights compare as 0, and because Collections.sort is stable they keep
     * the map's iteration order. A null or empty map yields null, and RxJava 3 turns a null from
     * map into a NullPointerException, so the chain ends in onError.
     */
    public static List sortByWeight(HashMap config) throws Throwable {
        if (config != null && !config.isEmpty() && config.values() != null) {
            ArrayList models = new ArrayList(config.values());
            Collections.sort(models, new Comparator<AuthModel>() {
                public int compare(AuthModel first, AuthModel second) {
                    if (first.getWeight() > second.getWeight()) {
                        return -1;
                    } else {
                        return first.getWeight() < second.getWeight() ? 1 : 0;
                    }
                }

                public boolean equals(Object other) {
                    return false;
                }
            });
            return models;
        } else {
            return null;
        }
    }

    // The collected states are not used; the config map is passed on unchanged.
    public static HashMap buildReminderStates(FragmentActivity activity, HashMap config) throws Throwable {
        HashMap states = new HashMap();
        AuthCode code = AuthCode.AUXILIARY_FUN;
        int granted = 0;
        // Each field is read from the same preference cache under the code's key plus a suffix,
        // and defaults to 0 when absent.
        long lastTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getLong(code.getKey().concat("_auth_reminder_last_time"), 0L);
        int showTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_show_time"), 0);
        int confirmTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_confirm_time"), 0);
        int cancelTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_cancel_time"), 0);
        if ((new AuxiliaryFunReminder(activity)).isHave()) {
            granted = 1;
        }

        states.put(code.getKey(), new ReminderState(lastTime, showTime, confirmTime, cancelTime, granted));
        code = AuthCode.BOOT_COMPLETED;
        lastTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getLong(code.getKey().concat("_auth_reminder_last_time"), 0L);
        showTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_show_time"), 0);
        confirmTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_confirm_time"), 0);
        cancelTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_cancel_time"), 0);
        // The granted variable is reused across codes, so it must be reset to 0 explicitly when
        // the permission is not held.
        if ((new BootCompletedReminder(activity)).isHave()) {
            granted = 1;
        } else {
            granted = 0;
        }

        states.put(code.getKey(), new ReminderState(lastTime, showTime, confirmTime, cancelTime, granted));
        code = AuthCode.CALL;
        lastTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getLong(code.getKey().concat("_auth_reminder_last_time"), 0L);
        showTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_show_time"), 0);
        confirmTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_confirm_time"), 0);
        cancelTime = PrefsStore.getCache("byteww_llqql_auth_reminder").getInt(code.getKey().concat("_auth_reminder_cancel_time"), 0);
        if ((new CallReminder(activity)).isHave()) {
            granted = 1;
        } else {
            granted = 0;
        }

        states.put(code.getKey(), new ReminderState(lastTime, showTime, confirmTime, cancelTime, granted));
        return config;
    }

    /**
     * Reads the asset line by line, concatenates the lines without separators, decrypts the whole
     * text at once, and parses the JSON into a map from string keys to models.
     */
    public static HashMap<String, AuthModel> loadConfig() throws Exception {
        StringBuilder builder = new StringBuilder();
        AssetManager assets = ContextGetter.INSTANCE.get().getAssets();
        BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("auth_reminder.cfg")));

        while (true) {
            // readLine strips line terminators, so the decrypted input is the file's lines joined
            // together.
            String line = reader.readLine();
            if (line == null) {
                String json = ConfigCodec.decrypt(builder.toString(), "REPLACE_WITH_KEY");
                reader.close();
                return JsonUtils.fromJson(json, new ConfigType<HashMap<String, AuthModel>>() {
                });
            }

            builder.append(line);
        }
    }

    /**
     * Each call builds and subscribes a new chain. Because of subscribeOn without observeOn, every
     * step and every callback runs on an io thread, which is why AuthGroupActivity posts its
     * update to a view.
     */
    public static void refreshReminders(FragmentActivity activity, ReminderCallback callback, boolean collectMissing) {
        Observable.<HashMap<String, AuthModel>>create(emitter -> {
            emitConfig(emitter);
        }).subscribeOn(Schedulers.io()).map(config -> buildReminderStates(activity, config)).map(config -> sortByWeight(config)).<List<AuthModel>>map(models -> checkReminders(activity, callback, collectMissing, models)).subscribe(new Observer<List<AuthModel>>() {
            public void onComplete() {
            }

            // Exceptions from reading, decrypting, parsing, reflection or a null sort result all
            // land here and are only logged.
            public void onError(@NonNull Throwable error) {
                LogUtils.logError(error);
            }

            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<AuthModel> models) {
            }

            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable disposable) {
            }
        });
    }

    /**
     * Within one checkReminders run, the order of calls is: onReminderNeeded at most once during
     * the loop, then onMultipleMissing, then onRemindersLoaded only when the missing list was
     * requested.
     */
    public interface ReminderCallback {
        void onReminderNeeded(AbsReminder reminder);

        void onRemindersLoaded(List<AbsReminder> reminders);

        void onMultipleMissing(boolean multipleMissing);
    }

}
