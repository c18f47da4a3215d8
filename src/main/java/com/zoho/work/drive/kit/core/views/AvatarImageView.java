/*
 * Round or rounded-rectangle avatar view that shows a coloured text badge and, depending on the
 * kind of member object it is given, loads a remote avatar image over it. setMember stores every
 * input and calls setValues, which rebuilds the text drawable, shows it as a placeholder and picks
 * which URL to load. setAvatarImageView turns that URL into a header-carrying GlideUrl on an io
 * thread, then starts the Glide load on the main thread. onMeasure sizes rectF and resets
 * clipPath, and onDraw draws the optional border and clips the image to the same shape.
 */
package com.zoho.work.drive.kit.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.zoho.teamdrive.sdk.model.Comment;
import com.zoho.teamdrive.sdk.model.Contacts;
import com.zoho.teamdrive.sdk.model.GroupMembers;
import com.zoho.teamdrive.sdk.model.Groups;
import com.zoho.teamdrive.sdk.model.Organization;
import com.zoho.teamdrive.sdk.model.Permission;
import com.zoho.teamdrive.sdk.model.User;
import com.zoho.work.drive.kit.core.R;
import com.zoho.work.drive.kit.core.utils.DisplayUtils;
import com.zoho.work.drive.kit.core.utils.ImageUtils;
import com.zoho.work.drive.kit.core.utils.Logger;

import io.reactivex.SingleObserver;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.model.GlideUrl;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.request.target.Target;

public class AvatarImageView extends AppCompatImageView {

    /**
     * Set in init to 1dp in pixels; it is the border stroke width and also insets the circle
     * border radius in onDraw.
     */
    protected float borderWidth;
    private Paint borderPaint;
    /**
     * 2dp in pixels, shared by the rectangle border, the rectangle clip path and the text
     * drawable's rounded background.
     */
    int cornerRadius;
    private Path clipPath;
    private RectF rectF;
    /**
     * Values for shape. Instances built with only a Context keep the field default 0, so they are
     * always CIRCLE.
     */
    protected static final int CIRCLE = 0;
    protected static final int RECTANGLE = 1;
    private int shape;
    private boolean showBorder;
    private String text;
    private String colorCode;
    private String avatarUrl;
    private boolean isSetPadding;
    private Paint paint;
    private Object member;
    /**
     * When true, only the text drawable is shown and no remote avatar is requested.
     */
    boolean shouldShowText = false;
    /**
     * When true, or when avatarUrl is null, the URL is read from the member object instead of the
     * avatarUrl argument, for the member types that check it.
     */
    boolean isSetURLFromObject;
    private Drawable drawable;
    private TextPaint textPaint;
    private HashMap<String,String> iamHashMap;
    private String oAuthToken;
    /**
     * Pending URL-resolution subscription, kept so the next setAvatarImageView call can cancel it
     * before starting another.
     */
    private Disposable avatarDisposable;

    /**
     * Skips getAttributes, so shape stays CIRCLE and showBorder stays false.
     */
    public AvatarImageView(Context context) {
        super(context);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(attrs);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributes(attrs);
        init();
    }

    /**
     * Only the exact string "Rectangle" selects RECTANGLE; a missing or different value gives
     * CIRCLE. showBorder defaults to true for inflated views, and the TypedArray is recycled even
     * if reading fails.
     */
    private void getAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AvatarView,
                0, 0);
        try {
            String shapeStr = a.getString(R.styleable.AvatarView_avatar_shape);
            showBorder = a.getBoolean(R.styleable.AvatarView_showBorder, true);
            shape = (shapeStr != null && "Rectangle".equals(shapeStr)) ? RECTANGLE : CIRCLE;
        } finally {
            a.recycle();
        }
    }


    // Shows the placeholder drawable, then loads the avatar with the authorised URL when one is given
    private void setAvatarImageView(Drawable drawable,String avatarUrl,AppCompatImageView avatarIcon, Context context, int borderWidth, boolean isSetPadding) {
        // Cancels an earlier resolution still in flight, so its result cannot start a second Glide
        // load after this one.
        if (avatarDisposable != null) {
            avatarDisposable.dispose();
        }
        // A null URL here, or an empty one at the next check, leaves the text placeholder and
        // skips the network step.
        if (avatarUrl == null) {
            this.setImageDrawable(drawable);
            invalidate();
            return;
        }

        if (TextUtils.isEmpty(avatarUrl)){
            this.setImageDrawable(drawable);
            invalidate();
            return;
        }
        // The URL is resolved with the stored oAuthToken and iamHashMap off the main thread, and
        // the result is observed on the main thread because Glide and the view calls below need
        // it.
        ImageUtils.getContactAPIUrlWithHeader(oAuthToken,avatarUrl,context,iamHashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GlideUrl>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                avatarDisposable = d;
            }
            @Override
            public void onSuccess(@NonNull GlideUrl lazyHeaders) {
                try {
                    // Loads into avatarIcon, which every caller here passes as this view.
                    // error(drawable) puts the text placeholder back if the image fails.
                    Glide.with(context).load(lazyHeaders).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    if (e != null){
                                        Logger.INSTANCE.print("-----Check AvatarImageView setAvatarImageView onException:"+e.toString(),"",3);
                                    }
                                    // Returning false lets Glide carry on with its default
                                    // handling, so the error drawable is still applied.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // With isSetPadding, the target is resized to a 40dp square
                                    // once the image arrives. Returning false still lets Glide set
                                    // the resource.
                                    if (isSetPadding) {
                                        int size = DisplayUtils.INSTANCE.dpToPx(40);
                                        ViewGroup.LayoutParams layoutParams = avatarIcon.getLayoutParams();
                                        layoutParams.width = size;
                                        layoutParams.height = size;
                                        avatarIcon.setLayoutParams(layoutParams);
                                    }
                                    return false;
                                }
                            })
                            .error(drawable)
                            .into(avatarIcon);
                }catch (Exception e){
                    Logger.INSTANCE.print("-----Check AvatarImageView setAvatarImageView onException:---You must not call setTag() on a view Glide is targeting","",3);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // If URL resolution fails, the text placeholder is shown instead.
                AvatarImageView.this.setImageDrawable(drawable);
                invalidate();
            }
        });
    }

    // Text avatar drawn on a circle or rounded rectangle background
    private void setDrawable(){
       drawable = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                int canvasCenterX = Math.round(getBounds().width() * 0.5f);
                int canvasCenterY = Math.round(getBounds().height() * 0.5f);
               // With null text nothing is drawn, not even the coloured background.
               if (text != null) {
                   // The font ascent is negative, so this moves the baseline below centre by 40%
                   // of the ascent height. For example, an ascent of -20 with centre 50 gives a
                   // baseline of 58.
                   float yPos = canvasCenterY + (textPaint.getFontMetrics().ascent * -0.4f);
                   // Centres the text horizontally. For example, a text width of 30 with centre 50
                   // gives x = 35.
                   float xPos = canvasCenterX - (textPaint.measureText(text) * 0.5f);
                   if (shape == RECTANGLE) {
                       // The rectangle uses rectF, the view's measured size, not the drawable's
                       // own bounds.
                       canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                   } else {
                       // The larger of half the bounds height (integer division) and a quarter of
                       // the text width. For example, height 80 and text width 60 give max(40, 15)
                       // = 40.
                       float radius = Math.max(getBounds().height() / 2, (textPaint.measureText(text) * 0.5f) / 2);
                       canvas.drawCircle(canvasCenterX, canvasCenterY, radius, paint);
                   }
                   canvas.drawText(text, xPos, yPos, textPaint);
               }
            }

            // Alpha and colour filters are ignored, and the opacity is reported as UNKNOWN.
            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }


        };
    }

    /**
     * Reads the fields stored by setMember, so it must run after they are all assigned.
     */
    private void setValues() {
        if (paint != null) {
            try {
                // A null or unparseable colour code falls back to the green colour resource.
                paint.setColor(Color.parseColor(colorCode));
            } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                paint.setColor(getResources().getColor(R.color.wd_color_fab_green));
            }
        }
        setDrawable();
        // Otherwise the text drawable is shown first as a placeholder, and the member's runtime
        // type then picks the URL.
        if (!shouldShowText) {
            this.setImageDrawable(drawable);
            invalidate();
            if (member instanceof User) {
                // For User, the member's own avatar URL wins when isSetURLFromObject is true or no
                // avatarUrl was given. Otherwise the explicit avatarUrl is used.
                if (isSetURLFromObject || avatarUrl == null) {
                    User users = (User) member;
                    setAvatarImageView(drawable,users.getAvatarUrl(), this, getContext(), 10,isSetPadding);
                }else {
                    setAvatarImageView(drawable,avatarUrl, this, getContext(), 10,isSetPadding);
                }
            } else if (member instanceof Permission) {
                // Permission members always use the avatarUrl argument.
                setAvatarImageView(drawable,avatarUrl, this, getContext(), 10,isSetPadding);
            }else if (member instanceof Contacts) {
                if (isSetURLFromObject || avatarUrl == null) {
                    Contacts contactObject = (Contacts) member;
                    // A contact without an avatar URL ends in the null-URL path, which keeps the
                    // placeholder.
                    if (contactObject.getAvatarUrl() != null){
                        setAvatarImageView(drawable,contactObject.getAvatarUrl(), this, getContext(), 10,isSetPadding);
                    }else{
                        setAvatarImageView(drawable,null, this, getContext(), 10,isSetPadding);
                    }
                }else {
                    setAvatarImageView(drawable,avatarUrl, this, getContext(), 10,isSetPadding);
                }
            }else if (member instanceof Groups){
                // Groups are only logged, and the text placeholder stays.
                Groups groups = (Groups) member;
                Logger.INSTANCE.print("-----Check AvatarImageView instanceof Groups:"+groups.getName(),getClass().getName(),1);
            }else if (member instanceof GroupMembers){
                GroupMembers groupMembers = (GroupMembers) member;
                Logger.INSTANCE.print("-----Check AvatarImageView instanceof GroupMembers:"+groupMembers.getDisplayName()+":"+groupMembers.getAvatarUrl(),getClass().getName(),1);
                // GroupMembers always use the member's own URL and ignore both avatarUrl and
                // isSetURLFromObject.
                setAvatarImageView(drawable,groupMembers.getAvatarUrl(), this, getContext(), 10,isSetPadding);
            }else if (member instanceof Comment){
                if (isSetURLFromObject || avatarUrl == null) {
                    Comment commentObject = (Comment) member;
                    Logger.INSTANCE.print("-----Check AvatarImageView instanceof commentObject:"+commentObject.getCommentedBy()+":"+commentObject.getContactsUrl(),getClass().getName(),1);
                    setAvatarImageView(drawable,commentObject.getContactsUrl(), this, getContext(), 10,isSetPadding);
                }else {
                    setAvatarImageView(drawable,avatarUrl, this, getContext(), 10,isSetPadding);
                }
            }else if (member instanceof Organization){
                if (isSetURLFromObject || avatarUrl == null) {
                    Organization organization = (Organization) member;
                    Logger.INSTANCE.print("-----Check AvatarImageView instanceof Organization:"+organization.name,getClass().getName(),1);
                    // The organization's id is passed as the URL argument.
                    setAvatarImageView(drawable,organization.getId(), this, getContext(), 10,isSetPadding);
                }else {
                    Logger.INSTANCE.print("-----Check AvatarImageView instanceof Organization avatarUrl:"+avatarUrl,getClass().getName(),1);
                    setAvatarImageView(drawable,avatarUrl, this, getContext(), 10,isSetPadding);
                }
            }else {
                // Any other type, including a null member, is only logged and keeps the
                // placeholder.
                Logger.INSTANCE.print("-----Check AvatarImageView instanceof ELSE-------",getClass().getName(),3);
            }
        }else {
            this.setImageDrawable(drawable);
            invalidate();
        }
        // The listener only logs, but setting it also makes the view clickable. It is replaced on
        // every setValues call.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.INSTANCE.print("-----Check AvatarImageView onClick---------",getClass().getName(),1);
            }
        });
    }

    /**
     * Every constructor calls this after getAttributes. rectF, clipPath and the paints must exist
     * before any measure or draw.
     */
    protected void init() {
        rectF = new RectF();
        clipPath = new Path();
        borderWidth = DisplayUtils.INSTANCE.dpToPixel(getContext(), 1);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.wd_color_grey));
        borderPaint.setStrokeWidth(borderWidth);
        cornerRadius = DisplayUtils.INSTANCE.dpToPixel(getContext(), 2);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Text is white at the wd_dp_18 dimension; paint's colour is set later in setValues.
        textPaint.setTextSize(getResources().getDimension(R.dimen.wd_dp_18));
        textPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is drawn before the clip, so clipping does not cut it.
        if (shape == RECTANGLE) {
            if (showBorder) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
            }
            // The clip path is built on the first draw after each measure, from rectF as it is at that moment.
            if (clipPath.isEmpty()) {
                clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
            }
        } else {
            if (showBorder) {
                // The stroke is centred on the path, so insetting the radius by borderWidth keeps
                // it inside the view. For example, a height of 40 with a 1px border gives a radius
                // of 19.
                canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.height() / 2 - borderWidth, borderPaint);
            }
            if (clipPath.isEmpty()) {
                clipPath.addCircle(rectF.centerX(), rectF.centerY(), rectF.height() / 2, Path.Direction.CW);
            }
        }
        // Clipping before super.onDraw trims the image and the text drawable to the chosen shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // rectF follows the measured dimensions chosen by super.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        rectF.set(0, 0, width, height);
        // Emptying the path makes the next onDraw rebuild it for the new size.
        clipPath.reset();
    }

    /**
     * Single entry point. Every field is assigned before setValues, because setValues and the
     * drawable read them.
     */
    public void setMember(Object member, String avatarUrl, boolean shouldShowText, String text, String colorCode, boolean isSetPadding, boolean isSetURLFromObject, String oAuthToken, HashMap<String,String> iamHashMap) {
        this.member = member;
        this.shouldShowText = shouldShowText;
        this.text = text;
        this.avatarUrl = avatarUrl;
        this.isSetPadding = isSetPadding;
        this.colorCode = colorCode;
        this.isSetURLFromObject = isSetURLFromObject;
        this.oAuthToken = oAuthToken;
        this.iamHashMap = iamHashMap;
        setValues();
    }

}
