/*
 * Shows a list of icon-only cards and turns each tap into an action chosen by the card's drawable
 * id. The actions open BranchesActivity, compose an email, or view a social, chat or website link
 * read from string resources. The link and email helpers wrap their launches in a try/catch that
 * only prints failures. After any tap, matched or not, UiUtils.refreshScreen runs on the adapter's
 * context.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ebda3soft.EXC.Entities.Main_Items;
import com.ebda3soft.EXC.UI.activities.BranchesActivity;
import com.ebda3soft.EXC.Utilities.UiUtils;
import com.ebda3soft.EXC.bakhashex.R;

import java.util.ArrayList;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.AboutViewHolder> {
    /**
     * The caller's list is held by reference; binding and getItemCount read it directly.
     */
    private ArrayList<Main_Items> items;
    /**
     * Used for every startActivity and string lookup in the click actions.
     */
    Context context;

    public AboutAdapter(Context context, ArrayList<Main_Items> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AboutViewHolder holder, final int position) {

        // The image id is both what is shown and the key the click switch below uses to pick an
        // action.
        holder.icon.setImageResource(items.get(position).getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drawable ids outside these seven cases do nothing here but still reach the
                // refresh call.
                switch (items.get(position).getImage()) {
                    case R.drawable.ic_place:
                        context.startActivity(new Intent(context, BranchesActivity.class));
                        break;
                    case R.drawable.ic_email:
                        sendEmail();
                        break;
                    case R.drawable.facebook:
                        openFacebook();
                        break;
                    case R.drawable.youtube:
                        openYouTube();
                        break;
                    case R.drawable.telegram:
                        openTelegram();
                        break;
                    case R.drawable.whatsapp:
                        openWhatsApp();
                        break;
                    case R.drawable.webiste:
                        openWebsite();
                        break;
                }
                // Runs after every tap, including icons that matched no case.
                UiUtils.refreshScreen(context);
            }
        });
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout_about, parent, false);
        return new AboutViewHolder(view);
    }

    public static class AboutViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;

        private AboutViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
        }
    }

    public void sendEmail() {
        try {
            String emailUrl = context.getString(R.string.company_email);
            // ACTION_SENDTO with a mailto URI limits the targets to email apps, and the chooser
            // lets the user pick one. The subject and body are fixed Arabic texts.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", emailUrl, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "مساعدة في التطبيق");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "أرغب بالمساعدة بالتطبيق");
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (Exception e) {
            // ActivityNotFoundException and any other launch failure is printed rather than
            // thrown.
            e.printStackTrace();
        }
    }

    public void openFacebook() {
        try {
            String facebookUrl = context.getString(R.string.company_facebook);
            Intent link = new Intent(Intent.ACTION_VIEW);
            // Uri.parse takes the resource text as it is, so the string resource needs a full URL
            // with its scheme for ACTION_VIEW to find a handler.
            link.setData(Uri.parse(facebookUrl));
            context.startActivity(link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openTelegram() {
        try {
            String telegramUrl = context.getString(R.string.company_telegram);
            Intent link = new Intent(Intent.ACTION_VIEW);
            link.setData(Uri.parse(telegramUrl));
            context.startActivity(link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openWebsite() {
        try {
            String websiteUrl = context.getString(R.string.company_website);
            Intent link = new Intent(Intent.ACTION_VIEW);
            link.setData(Uri.parse(websiteUrl));
            context.startActivity(link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openWhatsApp() {
        try {
            String phone = context.getString(R.string.phone_number);
            Intent link = new Intent(Intent.ACTION_VIEW);
            // The web link carries the phone number from resources and a fixed Arabic message in
            // its query. ACTION_VIEW lets the system pick an app or a browser to open it.
            String url = "http://api.whatsapp.com/send?phone=" + phone + "&text=" + "ارغب بالمساعدة في التطبيق";
          link.setData(Uri.parse(url));
            context.startActivity(link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openYouTube() {
        try {
            String youtubeUrl = context.getString(R.string.company_youtube);
            Intent link = new Intent(Intent.ACTION_VIEW);
            link.setData(Uri.parse(youtubeUrl));
            context.startActivity(link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes to it need a notify call before they
        // appear.
        return items.size();
    }
}
