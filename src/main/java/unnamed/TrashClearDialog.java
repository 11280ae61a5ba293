/*
 * Builds the confirmation dialogs and toast hints shown when a user ticks an entry in a trash
 * list, and sends confirmed removals to the TrashCleanViewModel. onChildCheckBoxClick is the entry
 * point. It reads the entry's clear type, type code, selection flag and the bundle extras
 * "subList" and "cautiousClearCount", then either opens one of the dialog methods or removes the
 * entry at once. Each dialog puts one click listener on both buttons: the positive button calls
 * clearItem, which forwards to removeTrashInfo, and either button dismisses. For larger entries a
 * LoadPreviewTask runs beside the category dialog, using the thumbnailLoader that both preview
 * branches create lazily and share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.w.mob.ui.phoneclean.R;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.dratetor.cleandroid.sdk.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;

public class TrashClearDialog {

    /**
     * Preview targets read only by LoadPreviewTask.onPostExecute. imageGroup holds up to four
     * thumbnails, fileGroup up to two file names, and listGroup is hidden whenever either is
     * shown.
     */
    public View imageGroup;
    /**
     * Created on first need by onChildCheckBoxClick and reused afterwards. LoadPreviewTask reads
     * it from the outer instance and does nothing when it is null.
     */
    public TrashScanner thumbnailLoader;
    public ImageView thumbnailView1;
    public View listGroup;
    public ImageView thumbnailView4;
    public View fileGroup;
    public TextView fileNameView2;
    public ImageView thumbnailView2;
    public TextView titleView;
    public ImageView thumbnailView3;

    public boolean previewLoaded = false;

    /**
     * Hosts every ConfirmDialog, since a dialog needs an activity window, while the application
     * context below supplies strings, colours, drawables and the package manager.
     */
    public Activity activity;
    public Context context;
    public PackageManager packageManager;
    public LayoutInflater layoutInflater;

    /**
     * Receives every removal through removeTrashInfo, category changes, and the advice text shown
     * as a toast.
     */
    public TrashCleanViewModel listener;

    /**
     * The activity must not be null here, because getApplicationContext is called on it directly
     * before anything else is stored.
     */
    public TrashClearDialog(Activity activity, TrashCleanViewModel listener) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.packageManager = context.getPackageManager();
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    /**
     * 显示卸载残留确认对话框
     */
    public final void showUninstalledAppDialog(final TrashInfo info) {
        if (activity == null) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.getIconView().setVisibility(View.VISIBLE);
        Drawable dr = context.getResources().getDrawable(
                com.b.w.mob.ui.cleancore.R.drawable.I1lIIlI1I1I1);
        dialog.getIconView().setBackgroundDrawable(dr);
        dialog.getPositiveButton().setText(R.string.lIllIl1IlIIl);
        dialog.getNegativeButton().setText(R.string.IIlI11ll11);
        String title = info.desc;
        // The bundle's "uninstalledAppDesc" is appended in parentheses only when packageName has
        // two or more characters. For example, desc "X" with extra "Y" gives the title "X(Y)",
        // while a one-character or null package name keeps just "X".
        if (info.packageName != null && info.packageName.length() >= 2) {
            Logger5.d("info.bundle.getString(TrashClearConstant.uninstalledAppDesc) :"
                    + info.bundle.getString("uninstalledAppDesc"));
            title = title
                    + "("
                    + info.bundle
                    .getString("uninstalledAppDesc")
                    + ")";
        }
        String clearAdvice = info.clearAdvice;

        // Non-empty advice other than the literal "0" is kept, and the suffix string is appended
        // unless it is already there. Null, empty or "0" advice falls back to the default advice
        // string.
        if (clearAdvice != null && !TextUtils.isEmpty(clearAdvice) && !info.clearAdvice.equals("0")) {
            clearAdvice = info.clearAdvice;
            if (!clearAdvice.endsWith(context.getString(R.string.Illl11III))) {
                clearAdvice = clearAdvice + context.getString(R.string.Illl11III);
            }
        } else {
            clearAdvice = context.getString(R.string.IllI11II11I1l);
        }

        String adviceKey = "";

        // The highlight key is the text after the separator string. String.split treats that
        // string as a regex. If the separator is absent, split returns one element, index 1
        // throws, the exception is swallowed, and adviceKey stays empty.
        try {
            adviceKey = clearAdvice.split(context.getString(R.string.lI11I11III1l1))[1];
        } catch (Exception e) {
        }

        dialog.setTitle(title);
        // An empty key means the whole advice text is highlighted; otherwise only the part after
        // the separator is coloured inside the formatted message.
        if (TextUtils.isEmpty(adviceKey)) {
            dialog.setMessage(TextHighlighter.highlight(context, context.getString(R.string.l1I1l1lIlII, clearAdvice), com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll, clearAdvice));
        } else {
            dialog.setMessage(TextHighlighter.highlight(context, context.getString(R.string.l1I1l1lIlII, clearAdvice), com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll, adviceKey));
        }
        // One listener serves both buttons, so only the positive button removes the entry and both
        // close the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == dialog.getPositiveButton()) {
                    clearItem(info);
                }
                dialog.dismiss();
            }
        };
        dialog.getPositiveButton().setOnClickListener(listener);
        dialog.getNegativeButton().setOnClickListener(listener);

        dialog.show();
    }

    /**
     * 显示清理建议
     **/
    public final void showClearAdvice(TrashInfo info) {
        // The toast appears only for an entry that is selected, is not type 33 and has clearType
        // 1; every other case returns without any feedback.
        if (info.type == 33 || !info.isSelected) {
            return;
        }
        if (info.clearType != 1) {
            return;
        }
        String clearAdvice = info.clearAdvice;

        // Same fallback rule as in the uninstalled-app dialog, but here no suffix is appended to
        // the advice.
        if (clearAdvice == null || "".equals(clearAdvice) || info.clearAdvice.equals("0")) {
            clearAdvice = context.getString(R.string.IllI11II11I1l);
        }

        listener.postToast(clearAdvice);
    }


    /**
     * 显示大文件确认对话框
     */
    public final void showBigFileDialog(final TrashInfo info, TrashInfo info2) {
        if (activity == null) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.getIconView().setVisibility(View.VISIBLE);
        Drawable dr = context.getResources().getDrawable(
                R.drawable.l1l11I1IlI11);
        dialog.getIconView().setBackgroundDrawable(dr);
        dialog.getPositiveButton().setText(R.string.lIllIl1IlIIl);
        dialog.getNegativeButton().setText(R.string.IIlI11ll11);
        String size = SizeFormatter.formatSize(info.size);
        String path = null;
        // The bundle's "src" folder is used only when the parent entry's desc is exactly "Other
        // big files". A "/" value maps to a fixed string, and any other value is wrapped in the
        // IlIII111Ill1I format.
        if (info.bundle != null && info2 != null
                && "Other big files".equals(info2.desc)) {
            // 如果是其他大文件
            path = info.bundle.getString("src");

            if (path != null) {
                if ("/".equals(path)) {
                    path = context.getString(R.string.l1l11I1IlI11);
                } else {
                    path = context.getString(R.string.IlIII111Ill1I,
                            path);
                }
            }
        }

        // Otherwise the location shown is the app label for info.packageName. If that package is
        // not installed, the exception is printed, path stays empty, and info.path is used
        // instead.
        if (path == null) {
            path = "";
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                try {
                    PackageInfo pkg = pm.getPackageInfo(info.packageName, 0);
                    if (pkg != null) {
                        path = pm.getApplicationLabel(pkg.applicationInfo).toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (path == null || path.trim().length() < 1) {
                path = info.path;
            }
        }
        if (path == null || path.trim().length() < 1) {
            path = info.path;
        }
        if (!path.contains(context.getString(R.string.I1IIIl11l11ll))) {
            path = context.getString(R.string.IlIII111Ill1I, path);
        }
        String typeLabel = "";
        // dataType values 1 to 6 each pick their own label string. Any other value, including 0,
        // falls to the last label.
        if ((info.dataType == 2)) {
            typeLabel = context.getString(R.string.llllllllII111);
        } else if ((info.dataType == 4)) {
            typeLabel = context.getString(R.string.IIIIl11l1Illl);
        } else if ((info.dataType == 1)) {
            typeLabel = context.getString(R.string.l1IlII11I11);
        } else if ((info.dataType == 3)) {
            typeLabel = context.getString(R.string.II1lIllIII1l);
        } else if ((info.dataType == 5)) {
            typeLabel = context.getString(R.string.l1I1IlIl1l11);
        } else if ((info.dataType == 6)) {
            typeLabel = context.getString(R.string.l1l11III1I);
        } else {
            typeLabel = context.getString(R.string.l11l11IlIlI);
        }


        dialog.setTitle(R.string.lll1l111);
        dialog.setTitleColor(context.getResources().getColor(
                com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the root's layout_ attributes are not applied until
        // setCustomView attaches the view.
        View customView = inflater.inflate(
                R.layout.I1llIll11l1I1, null);
        TextView sizeText = customView
                .findViewById(R.id.IlllI1IllI);
        TextView pathText = customView
                .findViewById(R.id.IIlI11ll11);
        sizeText.setText(context.getString(R.string.IIl11IlllIl, size));
        pathText.setText(path);
        dialog.setCustomView(customView);

        dialog.getPositiveButton().setText(R.string.l1lIII111I1);
        dialog.getPositiveButton().setTextColor(
                context.getResources().getColor(com.b.w.mob.ui.cleancore.R.color.I1l1II1I1l));
        dialog.getNegativeButton().setTextColor(
                context.getResources().getColor(com.b.w.mob.ui.cleancore.R.color.IlIII111Ill1I));

        // Both the type label and a second fixed keyword are coloured in the formatted
        // description.
        String bigFileDesc = context.getString(
                R.string.l1IIllIll1I1, typeLabel);
        //字符串中的关键字，高亮显示
        dialog.setMessage(TextHighlighter.highlight(context, bigFileDesc
                , com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll, typeLabel, context.getString(R.string.II1I1lll11l)));


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == dialog.getPositiveButton()) {
                    clearItem(info);
                }
                dialog.dismiss();
            }
        };
        dialog.getPositiveButton().setOnClickListener(listener);
        dialog.getNegativeButton().setOnClickListener(listener);

        dialog.show();
    }

    /**
     * The entry's app icon is set as the dialog icon background. Any failure, such as an unknown
     * or null package name, is caught as a Throwable and replaced by the drawable that ResourceIds
     * resolves for the name "xml".
     */
    public final void loadAppIcon(TrashInfo info, ConfirmDialog dialog) {
        Drawable icon = null;
        try {
            icon = packageManager.getApplicationIcon(info.packageName);
        } catch (Throwable th) {
            icon = context.getResources().getDrawable(
                    ResourceIds.getDrawableId("xml"));
        }
        dialog.getIconView().setBackgroundDrawable(icon);
    }

    /**
     * 清理应用缓存
     */
    public void onCategoryCleared(TrashCategory category) {
        // Passes the category straight to onCategorySelectedChanged without touching any dialog.
        listener.onCategorySelectedChanged(category);
    }

    /**
     * Single exit for removals: every positive button and the direct path in onChildCheckBoxClick
     * end here.
     */
    public final void clearItem(TrashInfo info) {
        listener.removeTrashInfo(info);
    }

    /**
     * 显示谨慎清理的对象并提示用户是否需要清除
     */
    public final void showCautiousDialog(final TrashInfo info,
                                         ArrayList<TrashInfo> subList) {
        String clearDesc = "";
        int cautiousClearCount = 0;
        int num = 0;
        // Only sub-entries with clearType 1 are counted and numbered from 1. For example,
        // sub-entries with clearType 1, 2, 1 and descs A, B, C give "1.A\n2.C\n" and a count of 2.
        // num and cautiousClearCount always move together.
        for (int i = 0, size = subList.size(); i < size; i++) {
            if (1 == subList.get(i).clearType) {
                cautiousClearCount++;
                clearDesc = clearDesc
                        + new StringBuilder().append(num+1).append(".")
                        .append(subList.get(i).desc).append("\n");
                num++;
            }
        }
        // With no such sub-entry the entry is removed without a dialog. This happens before the
        // activity check, so it works even without a host window.
        if (cautiousClearCount < 1) {
            clearItem(info);
            return;
        }
        if (activity == null) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.getIconView().setVisibility(View.VISIBLE);
        // The body layout must be set before the findViewById calls below, which look up views
        // inside it.
        dialog.setBodyLayout(R.layout.I11IlllIII1);
        TextView desc = dialog.findViewById(R.id.l1II1lIIIIIl1);
        Drawable dr = context.getResources().getDrawable(
                com.b.w.mob.ui.cleancore.R.drawable.I1lIIlI1I1I1);
        dialog.getIconView().setBackgroundDrawable(dr);
        dialog.getPositiveButton().setText(R.string.l1lIII111I1);
        dialog.getNegativeButton().setText(R.string.IIlI11ll11);
        desc.setText(clearDesc);
        // One text line per numbered entry, matching the lines built in the loop above.
        desc.setLines(cautiousClearCount);
        TextView cautiousDec = dialog.findViewById(R.id.IlI1lI11I1l1);
        cautiousDec.setText(context.getString(R.string.llll1Il11lI1, cautiousClearCount));
        cautiousDec.setTextColor(context.getResources().getColor(com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll));

        dialog.setTitle(info.desc);
        // With five or more entries, the list container is fixed at 168dp so the dialog does not
        // grow with the list.
        if (cautiousClearCount > 4) {
            LinearLayout secureViewList = dialog.findViewById(R.id.I111l1I1llIll);
            ViewGroup.LayoutParams ztlayoutParams = secureViewList.getLayoutParams();
            ztlayoutParams.height = ScreenUtils.dp2px(168.0F);
            secureViewList.setLayoutParams(ztlayoutParams);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == dialog.getPositiveButton()) {
                    clearItem(info);
                }
                dialog.dismiss();
            }
        };
        dialog.getPositiveButton().setOnClickListener(listener);
        dialog.getNegativeButton().setOnClickListener(listener);
        dialog.show();
    }

    /**
     * 显示待删除的缓存信息
     */
    public final void showCategoryDialog(final TrashInfo info,
                                         TrashCategory category) {
        if (activity == null) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.getIconView().setVisibility(View.VISIBLE);
        // The app icon is loaded first; the dbType 10 branch below then overwrites it with a fixed
        // drawable. info.bundle must be non-null here, because getInt is called on it.
        loadAppIcon(info, dialog);
        dialog.getPositiveButton().setText(R.string.l1lIII111I1);
        dialog.getNegativeButton().setText(com.b.w.mob.ui.cleancore.R.string.I1IIIl11l11ll);
        String title;
        // Title precedence runs as follows: bundle dbType 10 uses desc, then type 322 uses a fixed
        // string, and otherwise the app name comes from SystemUtils for packageName.
        if (info.bundle.getInt("dbType") == 10) {
            title = info.desc;
            dialog.getIconView().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.I1IIIl11l11ll));
        } else if (info.type == 322) {
            title = context.getString(R.string.I1IIlI1l);
        } else {
            title = SystemUtils.getAppName(info.packageName, packageManager);
        }
        dialog.setTitle(title);
        // The message follows type 322 first, then category type 37 (desc formatted in twice), and
        // otherwise the suggestion built from the title, with the same key highlighted.
        if (info.type == 322) {
            String begin = context.getString(R.string.I1Il11l11l1I);
            String key = context.getString(R.string.lII1llIII1l1);
            dialog.setMessage(TextHighlighter.highlight(context, begin
                    , com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll, key));
        } else if (category != null && category.type == 37) {
            dialog.setMessage(context.getString
                    (R.string.lIIll11l1
                            , info.desc, info.desc));
        } else {
            String suggest = context.getString(R.string.IlIIlI1ll1l
                    , title);

            String key = context.getString(R.string.lII1llIII1l1);
            dialog.setMessage(TextHighlighter.highlight(context, suggest
                    , com.b.w.mob.ui.cleancore.R.color.I1IIIl11l11ll, key));
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == dialog.getPositiveButton()) {
                    clearItem(info);
                }
                dialog.dismiss();
            }
        };
        dialog.getPositiveButton().setOnClickListener(listener);
        dialog.getNegativeButton().setOnClickListener(listener);
        dialog.show();
    }


    public void onChildCheckBoxClick(final TrashInfo info, TrashCategory category
            , final TrashInfo info2) {

        Logger5.d("parent.setOnClickListene " + info);
        // Any exception in the routing below, for example from a null bundle or category, is
        // logged through Logger5.e and swallowed, so the tap then does nothing further.
        // Whitelisted entries are ignored.
        try {
            if (info.isInWhiteList) {
            } else {
                final ArrayList<TrashInfo> subList = info.bundle
                        .getParcelableArrayList("subList");

                int cautiousClearCount = info.bundle.getInt("cautiousClearCount");
                int clearType = info.clearType;
                // The order of the checks matters. The first two branches need clearType other
                // than 2, no subList, and an entry not yet selected, so a type 33 or 35 entry with
                // a subList moves on to the later checks.
                if (2 != clearType
                        && subList == null
                        && !info.isSelected
                        && info.type == 33) {//标识未安装app的残留
                    showUninstalledAppDialog(info);
                } else if (2 != clearType
                        && subList == null
                        && !info.isSelected
                        && info.type == 35) {//标识大文件
                    showBigFileDialog(info, info2);
                } else if ((info.type != 34) && (cautiousClearCount > 0) && !info.isSelected) {
                    if (info.type == 33) {
                        showCautiousDialog(info, subList);
                    } else {
                        // A preview is tried only with no subList, clearType 1 and a size above
                        // 1024. Every path through this branch still shows the category dialog.
                        if (subList == null && clearType == 1 && info.size > 1024) {
                            if (thumbnailLoader == null) {
                                thumbnailLoader = new TrashScanner(context);
                            }

                            // When a preview is needed, the task loads it besides the category
                            // dialog, so nothing is cleared at this point.
                            if (thumbnailLoader.needsScan(info.desc)) {
                                showCategoryDialog(info, category);
                                LoadPreviewTask task = new LoadPreviewTask(info);
                                task.execute();
                            } else {
                                showCategoryDialog(info, category);
                            }
                        } else {
                            showCategoryDialog(info, category);
                        }
                    }
                } else {
                    // Same preview rule for type 321 outside category type 37. Returning early
                    // leaves clearing to the category dialog and skips the advice.
                    if (info.type == 321 && clearType == 1
                            && category.type != 37 && !info.isSelected && info.size > 1024) {
                        if (thumbnailLoader == null) {
                            thumbnailLoader = new TrashScanner(context);
                        }

                        if (thumbnailLoader.needsScan(info.desc)) {
                            showCategoryDialog(info, category);
                            LoadPreviewTask task = new LoadPreviewTask(info);
                            task.execute();
                            return;
                        }
                    }
                    // All remaining taps, including taps on entries already selected, remove at
                    // once. The advice toast is skipped for types 34 and 31, and showClearAdvice
                    // then applies its own checks.
                    clearItem(info);
                    if (info.type != 34 && info.type != 31) {
                        showClearAdvice(info);
                    }
                }
            }

        } catch (Exception e) {
            Logger5.e("setChildCheckBoxClick error"
                    + e.getMessage());
        }
    }


    /**
     * Loads preview images or file names for a trash item.
     */
    public class LoadPreviewTask extends BackgroundTask<Void, Void, Void> {

        /**
         * The entry handed to thumbnailLoader.scanTrashItem in the background step.
         */
        public final TrashInfo trashInfo;
        /**
         * Starts as a two-slot Object array in doInBackground and may be replaced by the
         * callback's File[] or Bitmap[]. onPostExecute picks its branch from the runtime type of
         * element 0.
         */
        public Object[] results;

        public LoadPreviewTask(TrashInfo trashInfo) {
            this.trashInfo = trashInfo;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Nothing assigns the preview views (listGroup and the rest), so the category dialog
            // shows no preview to fill.
            if (listGroup == null) {
                return;
            }
            // If no callback replaced results, element 0 is null, neither instanceof test matches,
            // and the last branch shows a fixed text. The array casts succeed because the callback
            // stored the typed array itself.
            Object object = results[0];
            if (object instanceof Bitmap) {
                Bitmap[] bmps = (Bitmap[]) results;
                listGroup.setVisibility(View.GONE);
                imageGroup.setVisibility(View.VISIBLE);
                ImageView[] views = new ImageView[]{thumbnailView1, thumbnailView2, thumbnailView3,
                        thumbnailView4};
                // Bitmaps fill the four thumbnail views in order; null slots leave their view
                // unchanged.
                for (int i = 0; i < bmps.length; ++i) {
                    if (bmps[i] != null) {
                        views[i].setImageBitmap(bmps[i]);
                    }
                }
            } else if (object instanceof File) {
                File[] files = (File[]) results;

                listGroup.setVisibility(View.GONE);
                fileGroup.setVisibility(View.VISIBLE);

                TextView[] views = new TextView[]{titleView, fileNameView2};
                // The first file name goes to titleView and the second to fileNameView2; a null
                // slot leaves that view's visibility as it was.
                for (int i = 0; i < files.length; ++i) {
                    if (files[i] != null) {
                        views[i].setVisibility(View.VISIBLE);
                        views[i].setText(files[i].getName());
                    }
                }
            } else {
                listGroup.setVisibility(View.GONE);
                fileGroup.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                // The fallback text drops any compound drawables and is centred with wrap_content
                // parameters.
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                titleView.setText(R.string.I11l1IIlIl1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                titleView.setLayoutParams(params);
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            // Reset on every run, so a reused task never shows results from an earlier scan.
            results = new Object[2];
            // With no loader, results stays two nulls and onPostExecute shows the fallback text.
            if (thumbnailLoader != null) {
                // The scanner will call this when the files or image is loaded.
                thumbnailLoader.setCallback(new TrashScanner.ScanCallback() {
                    @Override
                    public void onFilesFound(File[] files) {
                        results = files;
                    }

                    @Override
                    public void onImagesFound(Bitmap[] bitmaps) {
                        results = bitmaps;
                    }
                });
                thumbnailLoader.scanTrashItem(trashInfo);
            }

            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }
}
