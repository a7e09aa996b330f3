/*
 * Wraps an AlertDialog that can hold a titled two-button layout, a view the caller supplies, or a
 * layout switched by a type code into two-button, version-check, single-button, notice and
 * adverse-reaction modes. Each initDialog overload builds a fresh dialog and shows it at once. It
 * then swaps in its own content and fills the widgets, and show() and dismiss() later act on
 * whichever dialog was built last. Taps come back through onClick, which maps the tapped view id
 * to the matching OnDialogClickCallback method held in mCallback. A null string or a -1 int keeps
 * the layout's own default.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * <pre>
 *     desc   : 自定义DiaologView布局，
 *     使用方法为 DiaologView mDiaolgView = new DiaologView(context);
 *      mDiaolgView.initDialog(content, callback);
 *      initDialog()内部已经调用show()，之后可用show()/dismiss()再次显示或关闭
 * </pre>
 */
public class DiaologView implements View.OnClickListener {
    private Context mCxt;
    private LayoutInflater mInflater;
    /**
     * Holds the dialog built by the latest initDialog call; null until one runs, which show() and
     * dismiss() check for but setOnKeyDown does not.
     */
    private AlertDialog mDialog;
    /**
     * Set by the nine- and eleven-argument initDialog overloads; the View overload leaves any
     * earlier callback in place. Null is allowed, and onClick then ignores every tap except
     * cancel.
     */
    private OnDialogClickCallback mCallback;
    /**
     * 自带的左右样式控件
     */
    private TextView tvLeft;
    /**
     * tvLeft, this field and the fields below are assigned only by the type-based initDialog and
     * stay null after the other overloads.
     */
    private TextView tvRight;
    private TextView tvTelphoneNnmber;
    /**
     * 自带的一个按钮样式控件
     */
    private TextView tvOneChoose;
    private LinearLayout lvTwoChoose;
    private LinearLayout lvCheckVersion;
    private TextView tvCurrrentVersion;
    private TextView tvLatestVersion;
    private LinearLayout llAskForOffSign;
    private LinearLayout lvUntowardEffect;

    /**
     * Keeps the context for building each AlertDialog; no dialog exists until an initDialog
     * overload runs.
     */
    public DiaologView(Context cxt) {
        this.mCxt = cxt;
        mInflater = LayoutInflater.from(mCxt);
    }

    /**
     * 用于通知使用者哪个按钮被点击了
     */
    public interface OnDialogClickCallback {
        void onLeftClicked();

        void onRightClicked();

        void onOneBtnClicked();
    }

    //只设置内容文字，其余使用默认样式
    public DiaologView initDialog(String Content,
                                  OnDialogClickCallback mCallback) {

        // Passes null for the title and button texts and -1 for every background and colour, so
        // all of the layout defaults stay; mCallback still receives the left and right taps.
        return initDialog(null, Content,
                null, null, -1, -1, -1, -1, mCallback);
    }


    /**
     * 初始化Dialog布局
     *
     * @param title           dialog的标题
     * @param content         dialog的content文字
     * @param leftText        dialog的左按钮文字
     * @param rightText       dialog右按钮的文字
     * @param lefttextcolor   dialog的左按钮上字体颜色
     * @param righttextcolor  dialog的右按钮上字体颜色
     * @param leftbackground  dialog的左按钮的背景
     * @param rightbackground dialog的右按钮的背景
     * @param mCallback       对dialog的做出操作表示回调
     * @return 当前DiaologView
     */
    public DiaologView initDialog(String title, String content,
                                  String leftText, String rightText, int leftbackground, int rightbackground, int lefttextcolor,
                                  int righttextcolor, OnDialogClickCallback mCallback) {
        this.mCallback = mCallback;
        // Each call stores a new dialog in mDialog in place of any earlier one, so show() and
        // dismiss() afterwards reach only this one.
        mDialog = new AlertDialog.Builder(mCxt, R.style.Dialog).create();
        // show() comes first because AlertDialog installs its own layout when first shown; setting
        // the window content afterwards replaces that with dialog_layout, and the findViewById
        // lookups below depend on it.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_layout);
        TextView dialogTitle = window.findViewById(R.id.dialog_title_text);
        Button dialogCancleBtn = window.findViewById(R.id.dialog_cancle_btn);
        TextView dialogContent = window.findViewById(R.id.dialog_content_txt);
        Button dialogLeftBtn = window.findViewById(R.id.dialog_left_btn);
        Button dialogRightBtn = window.findViewById(R.id.dialog_right_btn);
        // A null title keeps the title text that dialog_layout defines.
        if (title != null) {
            dialogTitle.setText(title);
        }
        dialogContent.setText(content);
        if (leftText != null)
            dialogLeftBtn.setText(leftText);
        if (rightText != null)
            dialogRightBtn.setText(rightText);
        if (leftbackground != -1)
            dialogLeftBtn.setBackgroundResource(leftbackground);
        if (rightbackground != -1)
            dialogRightBtn.setBackgroundResource(rightbackground);
        // -1 as a colour int is opaque white (0xFFFFFFFF), so asking for white text leaves the
        // layout colour in place instead.
        if (lefttextcolor != -1)
            dialogLeftBtn.setTextColor(lefttextcolor);
        if (righttextcolor != -1)
            dialogRightBtn.setTextColor(righttextcolor);
        // Cancel only dismisses, in onClick; left and right report to the callback and leave the
        // dialog open, so closing it is up to the callback.
        dialogCancleBtn.setOnClickListener(this);
        dialogLeftBtn.setOnClickListener(this);
        dialogRightBtn.setOnClickListener(this);
        return this;
    }

    /**
     * 使用调用者自己创建的布局View作为dialog的内容
     *
     * @param dialogView dialog的布局
     * @return 当前DiaologView
     */
    public DiaologView initDialog(View dialogView) {
        // Built without R.style.Dialog, unlike the titled overload, and shown before the caller's
        // view replaces the window content. No listeners are attached here, so taps inside
        // dialogView reach only listeners the caller set.
        mDialog = new AlertDialog.Builder(mCxt).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(dialogView);
        return this;
    }

    /**
     * 初始化Dialog布局
     *
     * @param type               dialog的类型，0--左右两个按钮，1--版本更新，两个按钮，2--只有确定按钮，3--提示信息弹出框，4--不良反应提示弹出框
     * @param firstText          dialog的内容文字,type=1时为当前版本的显示字段
     * @param secondText         dialog的内容文字,仅在type=1，lastestversion的显示字段
     * @param strLeft            dialog的左按钮文字
     * @param strRight           dialog右按钮的文字
     * @param lefttextcolor      dialog的左按钮上字体颜色
     * @param righttextcolor     dialog的右按钮上字体颜色
     * @param leftbackground     dialog的左按钮的背景
     * @param rightbackground    dialog的右按钮的背景
     * @param mCallback          对dialog的做出操作表示回调
     * @param cancelableOnTouchOutside 点击屏幕时候是否可以去dismiss的boolean值
     * @return 当前DiaologView
     */
    public DiaologView initDialog(int type,String firstText,String secondText, int leftbackground, int rightbackground,
                                  int lefttextcolor, int righttextcolor, String strLeft,String strRight,boolean cancelableOnTouchOutside, OnDialogClickCallback mCallback) {
        this.mCallback = mCallback;
        mDialog = new AlertDialog.Builder(mCxt).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        //点击dialog外面区域时是否可以dismiss
        mDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // Every lookup below expects its id inside R.layout.dialog; each case then shows or hides
        // the sections it needs.
        window.setContentView(R.layout.dialog);
        //左控件
        tvLeft = window.findViewById(R.id.dialog_tv_left);
        //右控件
        tvRight = window.findViewById(R.id.dialog_tv_right);
        //内容控件
        tvTelphoneNnmber = window.findViewById(R.id.dialog_tv_telphone);
        //检查版本
        lvCheckVersion = window.findViewById(R.id.dialog_lv_checkversion);
        //检查版本当前版本的展示窗口
        tvCurrrentVersion = window.findViewById(R.id.dialog_tv_current_version);
        //检查版本最新版本的展示窗口
        tvLatestVersion = window.findViewById(R.id.dialog_tv_latestversion);
        //一个控件，仅当只有一个足以决定结果的按钮是显示
        tvOneChoose = window.findViewById(R.id.dialog_one_choose);
        //两个控件，代表他们是一体的
        lvTwoChoose = window.findViewById(R.id.dialog_two_choose);
        //自带的提示信息布局
        llAskForOffSign = window.findViewById(R.id.dialog_ll_askForOffSign);
        //不良反应提示布局
        lvUntowardEffect = window.findViewById(R.id.dialog_ll_untowardeffect);


        // A type outside 0 to 4 matches no case: the layout keeps its default visibility and gets
        // no click listeners, so no callback can fire.
        switch(type){
            // Type 0 shows message text plus the left and right pair. For example, initDialog(0,
            // msg, null, -1, -1, -1, -1, "取消", "确定", true, cb) shows msg with those two labels,
            // and taps reach onLeftClicked or onRightClicked.
            case 0:
                tvTelphoneNnmber.setVisibility(View.VISIBLE);
                lvCheckVersion.setVisibility(View.GONE);
                lvTwoChoose.setVisibility(View.VISIBLE);
                tvOneChoose.setVisibility(View.GONE);
                if (firstText != null)
                    tvTelphoneNnmber.setText(firstText);
                if (strLeft != null)
                    tvLeft.setText(strLeft);
                if (strRight != null)
                    tvRight.setText(strRight);
                if (leftbackground != -1)
                    tvLeft.setBackgroundResource(leftbackground);
                if (rightbackground != -1)
                    tvRight.setBackgroundResource(rightbackground);
                if (lefttextcolor != -1)
                    tvLeft.setTextColor(lefttextcolor);
                if (righttextcolor != -1)
                    tvRight.setTextColor(righttextcolor);

                tvLeft.setOnClickListener(this);
                tvRight.setOnClickListener(this);
                break;
            // Type 1 hides the message view and puts firstText and secondText into the current and
            // latest version views, with the same two-button handling as type 0.
            case 1:
                tvTelphoneNnmber.setVisibility(View.GONE);
                lvCheckVersion.setVisibility(View.VISIBLE);
                lvTwoChoose.setVisibility(View.VISIBLE);
                tvOneChoose.setVisibility(View.GONE);
                if (firstText != null)
                    tvCurrrentVersion.setText(firstText);
                if (secondText!=null)
                    tvLatestVersion.setText(secondText);
                if (strLeft != null)
                    tvLeft.setText(strLeft);
                if (strRight != null)
                    tvRight.setText(strRight);
                if (leftbackground != -1)
                    tvLeft.setBackgroundResource(leftbackground);
                if (rightbackground != -1)
                    tvRight.setBackgroundResource(rightbackground);
                if (lefttextcolor != -1)
                    tvLeft.setTextColor(lefttextcolor);
                if (righttextcolor != -1)
                    tvRight.setTextColor(righttextcolor);
                tvLeft.setOnClickListener(this);
                tvRight.setOnClickListener(this);
                break;
            // Type 2 has a single button; leftbackground and lefttextcolor style it, and
            // rightbackground and righttextcolor are ignored.
            case 2:
                tvTelphoneNnmber.setVisibility(View.VISIBLE);
                lvCheckVersion.setVisibility(View.GONE);
                lvTwoChoose.setVisibility(View.GONE);
                tvOneChoose.setVisibility(View.VISIBLE);
                if (firstText != null)
                    tvTelphoneNnmber.setText(firstText);
                // A non-null strRight only switches the button to the fixed text 确定 and its own
                // value is never shown; null keeps the layout text.
                if (strRight != null)
                    tvOneChoose.setText("确定");
                if (leftbackground != -1)
                    tvOneChoose.setBackgroundResource(leftbackground);
                if (lefttextcolor != -1)
                    tvOneChoose.setTextColor(lefttextcolor);
                tvOneChoose.setOnClickListener(this);
                break;
            // Type 3 shows the built-in notice block and the single button; firstText and
            // secondText are not used.
            case 3:
                tvTelphoneNnmber.setVisibility(View.GONE);
                lvCheckVersion.setVisibility(View.GONE);
                lvTwoChoose.setVisibility(View.GONE);
                tvOneChoose.setVisibility(View.VISIBLE);
                llAskForOffSign.setVisibility(View.VISIBLE);
                if(strRight!=null){
                    tvOneChoose.setText("确定");
                }
                if (leftbackground!=-1){
                    tvOneChoose.setBackgroundResource(leftbackground);
                }
                if (lefttextcolor!=-1){
                    tvOneChoose.setTextColor(lefttextcolor);
                }
                tvOneChoose.setOnClickListener(this);
                break;
            // Type 4 works like type 3, but the notice block is hidden and the adverse-reaction
            // block is shown. As the last case it needs no break.
            case 4:
                tvTelphoneNnmber.setVisibility(View.GONE);
                lvCheckVersion.setVisibility(View.GONE);
                lvTwoChoose.setVisibility(View.GONE);
                tvOneChoose.setVisibility(View.VISIBLE);
                llAskForOffSign.setVisibility(View.GONE);
                lvUntowardEffect.setVisibility(View.VISIBLE);
                if (strRight !=null){
                    tvOneChoose.setText("确定");
                }
                if (leftbackground!=-1){
                    tvOneChoose.setBackgroundResource(leftbackground);
                }
                if (lefttextcolor!=-1){
                    tvOneChoose.setTextColor(lefttextcolor);
                }
                tvOneChoose.setOnClickListener(this);
        }

        // Returns this so calls can be chained, though the dialog is already visible by now.
        return this;
    }

    /**
     * 增加按键回调监听事件。
     */
    public void setOnKeyDown(DialogInterface.OnKeyListener mKeylistener1) {
        // Must follow an initDialog call, since mDialog is used here without a null check. The
        // listener replaces any earlier key listener on that dialog.
        mDialog.setOnKeyListener(mKeylistener1);
    }

    /**
     * Re-shows the last built dialog after dismiss(); does nothing before any initDialog.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
    @Override
    public void onClick(View v) {
        // Ids from both layouts share callback methods: dialog_left_btn and dialog_tv_left both
        // call onLeftClicked, and both right ids call onRightClicked, so the callback cannot tell
        // which layout was tapped.
        switch (v.getId()) {
            case R.id.dialog_cancle_btn:
                dismiss();
                break;
            case R.id.dialog_left_btn:
                if (mCallback != null)
                    mCallback.onLeftClicked();
                break;
            case R.id.dialog_one_choose:
                if (mCallback != null)
                    mCallback.onOneBtnClicked();
                break;
            case R.id.dialog_right_btn:
                if (mCallback != null)
                    mCallback.onRightClicked();
                break;
            case R.id.dialog_tv_left:
                if (mCallback != null)
                    mCallback.onLeftClicked();
                break;
            case R.id.dialog_tv_right:
                if (mCallback != null)
                    mCallback.onRightClicked();
                break;
            default:
                break;
        }
    }
}
