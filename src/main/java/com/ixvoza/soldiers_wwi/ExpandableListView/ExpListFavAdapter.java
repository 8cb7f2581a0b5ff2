/*
 * Binds the favourite units loaded by ExpListFavoritesLayout to recycler rows, each with an
 * expandable panel, a rotating arrow, a read-more button and a favourite star. The constructor
 * seeds a false entry per position in expandState, and the panel's pre-open and pre-close
 * callbacks keep it current, so a rebind restores each row's panel and arrow. The favourite click
 * reads the stored flag, flips it, writes it back and updates the item. The row stays in the list
 * after being removed from favourites, because expLists is never changed here.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.ixvoza.soldiers_wwi.DbAdapter;
import com.ixvoza.soldiers_wwi.R;

import java.util.List;

//Комунікатор => слой между классом = список и данными
public class ExpListFavAdapter extends RecyclerView.Adapter<ExpListHolder> {
    public String nameFav;
    public String textFav;
    public String imgFav;
    private DbAdapter db;
    private int openCloseButtonParametr;
    private List<ExpList> expLists;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Keyed by adapter position; a position with no entry reads as false, i.e. closed.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private DbAdapter dbadapter;
    private ExpListLayout expListLayout;

    ExpListFavAdapter(List<ExpList> expLists) {
        // Adds one false entry per item present at construction, so the list must be filled before
        // this adapter is built.
        this.expLists = expLists;
        //используем для раскрытия и закрытия списка
        for (int i = 0; i < expLists.size(); i++) {
            expandState.append(i, false);
        }
    }

    @NonNull
    @Override
    public ExpListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The favourite handler and showToast use this context later; a holder always exists
        // before any click.
        context = parent.getContext();
        //получаем шаблон XML
        return new ExpListHolder(LayoutInflater.from(context).inflate(R.layout.recycler_view_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ExpListHolder holder, int position) {
        final ExpList item = expLists.get(position);

        // Stops RecyclerView from reusing this holder, so its listeners and read-more state stay
        // with one row.
        holder.setIsRecyclable(false);
        holder.expandableLayout.setInRecyclerView(true);

        holder.textView.setText(item.getName());

        // These fields are overwritten on every bind and hold the last bound item, not the clicked
        // one.
        nameFav = item.getName();

        if (item.getStatusFavoriteButton() == 1) {
            holder.buttonFavorite.setBackgroundResource(R.drawable.grunge_star_2_fav);
        } else {
            holder.buttonFavorite.setBackgroundResource(R.drawable.grunge_star_2);
        }

        holder.mOverlayText.setText(item.getInformation());

        textFav = item.getInformation();

        holder.img.setImageDrawable(item.getImg());

        // If the image failed to load and getImg() is null, the exception is swallowed and imgFav
        // keeps its previous value.
        try {
            imgFav = item.getImg().toString();
        } catch (Exception ignore) {
        }
        //Open Close button position
        holder.buttonOpenClose.setText("Читать еще...");

        openCloseButtonParametr = item.getOpenCloseButtonParametr();

        // Restores this position's saved open state before the listener is attached.
        holder.expandableLayout.setExpanded(expandState.get(position));

        holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(holder.buttonLayout, 0f, 180f).start();
                // Saves the state as opening starts, so scrolling away and back reopens the panel.
                expandState.put(position, true);
            }
            @Override
            public void onPreClose() {
                createRotateAnimator(holder.buttonLayout, 180f, 0f).start();
                expandState.put(position, false);
            }
        });
        // Sets the arrow to 180 degrees for an open panel and 0 for a closed one.
        holder.buttonLayout.setRotation(expandState.get(position) ? 180f : 0f);
        holder.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton(holder.expandableLayout);
            }
        });
        holder.buttonOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With flag 0, the full text replaces the overlay and the button moves below it;
                // with flag 1, the reverse happens. Each branch ends with initLayout then expand,
                // so the panel remeasures and stays open.
                if (holder.openCloseButtonParametr == 0) {
                    holder.textInformation.setVisibility(View.VISIBLE);
                    holder.mOverlayText.setVisibility(View.GONE);
                    holder.textInformation.setText(item.getInformation());
                    holder.textInformation.setBackgroundResource(R.drawable.rectangle_rounded_some);
                    holder.textInformation.setTextColor(Color.WHITE);
                    holder.buttonOpenClose.setText("Закрыть");

                    holder.openCloseButtonParametr = 1;
                    ((RelativeLayout.LayoutParams) holder.buttonOpenClose.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.textInformation);

                    // Remeasures the panel after the content and anchor rule change, so its open
                    // height fits the new text.
                    holder.expandableLayout.initLayout();

                    holder.expandableLayout.expand();

                } else {
                    holder.buttonOpenClose.setText("Читать еще...");
                    holder.openCloseButtonParametr = 0;
                    holder.mOverlayText.setVisibility(View.VISIBLE);
                    holder.textInformation.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) holder.buttonOpenClose.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.overlayText);
                    holder.expandableLayout.initLayout();
                    holder.expandableLayout.expand();
                }
            }
        });
        // Replaced straight away by the listener set below, since a view keeps one click listener.
        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //=============================================Favorite=============================================//
        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // нажатие на кнопку избранного

                // Opens a new connection for each click and closes it at the end.
                db = new DbAdapter(context);
                db.openDB();

                // This first cursor is closed unread; the next query's cursor is the one used.
                db.getStatFav(item.getIdUnit()).close();
                Cursor cursor = db.getStatFav(item.getIdUnit());
                // If no row matches the id, nothing changes and no toast is shown.
                if(cursor.moveToFirst()) {
                    // For example, a stored "1" clears the favourite, and "0" sets it; non-numeric
                    // text throws NumberFormatException.
                    int fav = Integer.parseInt(cursor.getString(cursor.getColumnIndex("unit_fav")));
                    if (fav == 1) {
                        holder.buttonFavorite.setBackgroundResource(R.drawable.grunge_star_2); // меняем изображение на кнопке

                        item.setStatusFavoriteButton(0);
                        db.updateFavs(0, item.getIdUnit());

                        showToast(context, "Удалено из избранного");
                    } else {
                        holder.buttonFavorite.setBackgroundResource(R.drawable.grunge_star_2_fav);

                        item.setStatusFavoriteButton(1);
                        db.updateFavs(1, item.getIdUnit());

                        showToast(context, "Добавлено в избранное");
                    }
                }
                cursor.close();
                db.closeDB();
            }
        });


    }

    //обработчик нажатия на кнопку раскрытия списка
    private void onClickButton(final ExpandableLayout expandableLayout) {
        // Toggling fires onPreOpen or onPreClose, which rotate the arrow and update expandState.
        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        // Follows the list passed in at construction.
        return expLists.size();
    }

    /**
     * Returns an unstarted 300 ms linear animation of the view's rotation between the two angles.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        return animator;
    }


    //============================= toast =============================//
    public void showToast(Context context, String message) {
        // The toast uses the field set in onCreateViewHolder; the context argument is not read.
        Toast toastExpList = Toast.makeText(this.context, message, Toast.LENGTH_SHORT);
        toastExpList.setGravity(Gravity.CENTER, 0, 0);
        toastExpList.show();
    }
}
