/*
 * Shows short or long toasts using the custom ToastBinding layout, whose text view receives the
 * message. Each method inflates a fresh layout and builds a new Toast, so calls share no state.
 * They vary only in gravity, text size, background tint and duration.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dorlevan.gt.databinding.ToastBinding;

public class ToastUtils {

    public static void showAlert(Context context, String msg) {

        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));

        binding.text.setText(msg);

        Toast toast = new Toast(context);
        // 0 is Toast.LENGTH_SHORT.
        toast.setDuration(0);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showCenterAlert(Context context, String msg) {

        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));

        // Sets the size in density-independent pixels, so it scales with screen density but not
        // with the user's font scale.
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.text.setText(msg);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0); // Centraliza o toast na tela
        toast.setDuration(0);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showCenterMessage(Context context, String msg) {

        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));

        // Configura o fundo personalizado com a cor escura
        binding.root.getBackground().setColorFilter(new PorterDuffColorFilter(
                Color.parseColor("#181818"),
                PorterDuff.Mode.SRC_IN
        ));

        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.text.setText(msg);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0); // Centraliza o toast na tela
        toast.setDuration(0);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showLongAlert(Context context, String msg) {

        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));

        binding.text.setText(msg);

        Toast toast = new Toast(context);
        // 1 is Toast.LENGTH_LONG, and this is the only method here that shows the toast for the
        // longer period.
        toast.setDuration(1);
        toast.setView(binding.root);
        toast.show();
    }


    /**
     * Same as showAlert, but with the background tinted like showCenterMessage and kept at the
     * default position.
     */
    public static void showMessage(Context context, String msg) {

        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));

        // SRC_IN keeps the background drawable's shape and transparency but replaces its colour,
        // so the layout's outline survives the tint.
        binding.root.getBackground().setColorFilter(new PorterDuffColorFilter(
                Color.parseColor("#181818"),
                PorterDuff.Mode.SRC_IN
        ));
        binding.text.setText(msg);

        Toast toast = new Toast(context);
        toast.setDuration(0);
        toast.setView(binding.root);
        toast.show();
    }
}
