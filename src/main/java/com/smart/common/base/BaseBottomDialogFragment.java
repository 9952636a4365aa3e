/*
 * Base for dialog fragments shown as a full-width panel anchored to the bottom of the screen. A
 * subclass supplies a layout id and binds its views in initView; onCreateView inflates that
 * layout, calls initView, and wires an optional view with id headView to onHeadClick, which
 * dismisses by default. onActivityCreated then sets up the dialog window: outside-touch cancelling
 * from cancelOutside, screen width, content height, bottom gravity and the enter/exit animation.
 */
package com.smart.common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.smart.common.R;

public abstract class BaseBottomDialogFragment extends DialogFragment {
    /**
     * Assigned in onAttach, so it is null before the fragment is first attached.
     */
    protected Context context;
    private String TAG="BaseBottomDialogFragment";
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the fixed default with the concrete subclass name.
        TAG=getClass().getSimpleName();
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.universal_dialog);
    }

    @Override
    public boolean isCancelable() {
        return super.isCancelable();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the fragment to be shown as a dialog: getDialog() and its window are used below
        // without null checks.
        Window window = getDialog().getWindow();
        //外部点击，true为可以取消
        getDialog().setCanceledOnTouchOutside(cancelOutside());
        WindowManager.LayoutParams wlp = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        wlp.width = metrics.widthPixels;//使dialog占满整个屏幕宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;//使dialog自适应高度
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wlp);
        //设置出入时动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(getContentViewResId(),container,false);
        initView(view);
        // headView is optional; a layout without that id gets no header click handling.
        View headView=view.findViewById(R.id.headView);
        if(headView!=null){
            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHeadClick();
                }
            });
        }
        return view;
    }

    protected abstract int getContentViewResId();
    protected abstract void initView(View view);

    protected  void onHeadClick(){
        dismiss();
    }

    /**
     * Subclasses return false to keep the dialog open when the user touches outside it.
     */
    protected boolean cancelOutside(){return  true;}
}
