/*
 * Displays greeting images in a RecyclerView in one of two modes chosen by the constructor: string
 * entries of the form imageUrl#id, or integer resource ids. The check field records the mode, and
 * getItemCount and onBindViewHolder both branch on it to read the matching list. Each image is
 * loaded with Glide, and a tap opens Download_Edit_Screen with the image, an id and
 * Share_Greetings.Arabic_Dua as extras.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahRehman.Download_Edit_Screen;
import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.Share_Greetings;
import com.bumptech.glide.Glide;

import java.util.List;

public class Share_Greeting_Adapter extends RecyclerView.Adapter<Share_Greeting_Adapter.MyViewHolder> {

    Context context;
    List<String> imagesData;
    List<Integer> imagesData_local;
  /**
   * 1 means the string list is in use and 0 the integer list; each constructor assigns only the
   * list for its mode, so the other list stays null.
   */
  int check=1;

    public Share_Greeting_Adapter(Context context, List<String> imagesData){
        this.context=context;
        this.imagesData=imagesData;

    }



    /**
     * Selects the integer mode by setting check to 0.
     */
    public Share_Greeting_Adapter(Context context, List<Integer> imagesData_local,int check){
        this.context=context;
        this.imagesData_local=imagesData_local;
        this.check=0;

    }




    @Override
    public int getItemCount() {
        return check == 0 ? imagesData_local.size() : imagesData.size();
    }

    @Override
    public Share_Greeting_Adapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.greetings_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView flickerImage;


        public MyViewHolder(View view) {
            super(view);


            flickerImage = (ImageView) view.findViewById(R.id.image);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if(check==0) {
            Glide.with(context).load(imagesData_local.get(position)).into(holder.flickerImage);
            holder.flickerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, Download_Edit_Screen.class);
                    // Here imageurl is put as an int, while the other branch puts a String, so the
                    // receiver gets a different extra type in each mode; id is the row position,
                    // so row 3 sends "3".
                    intent.putExtra("imageurl", imagesData_local.get(position));
                    intent.putExtra("id", "" + (position));
                    intent.putExtra("dua", Share_Greetings.Arabic_Dua);
                    context.startActivity(intent);


                }
            });
        }
        else {
            // entries are "imageUrl#id"
            Glide.with(context).load(imagesData.get(position).split("#")[0]).into(holder.flickerImage);
            holder.flickerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, Download_Edit_Screen.class);
                    // For an entry such as a.jpg#17 this sends imageurl "a.jpg" and id "17"; an
                    // entry without # still loads its image but throws when tapped, because index
                    // 1 does not exist.
                    intent.putExtra("imageurl", "" + (imagesData.get(position).split("#")[0]));
                    intent.putExtra("id", "" + (imagesData.get(position).split("#")[1]));
                    intent.putExtra("dua", Share_Greetings.Arabic_Dua);
                    context.startActivity(intent);


                }
            });

        }


    }
}
