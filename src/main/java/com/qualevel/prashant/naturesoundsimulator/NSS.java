/*
 * Runs one screen that mixes seven looping sound channels and adds an optional countdown that
 * turns them off. Each inner helper class binds one channel's checkbox, volume seek bar and radio
 * group from the layout to its own player object. Ticking the box restarts the player at the
 * chosen variant and unticking it stops the player; radio taps change the variant and the bar
 * changes the volume. A CountDownTimer in the timer field updates a minutes-left label each
 * second, and a null timer means no countdown. When the countdown finishes it calls stopAll, which
 * unticks every box so the checkbox listeners do the stopping; the popup menu and onDestroy use
 * the same stopAll path.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class NSS extends AppCompatActivity {

    /**
     * Holds the running countdown, or null when none is set. onTimerClick chooses between the
     * picker and the cancel prompt by this null check, and stopTimer sets it back to null.
     */
    CountDownTimer timer=null;
    /**
     * Set to true by setTimer and to false by stopTimer, so it follows the same state as timer
     * being non-null.
     */
    boolean isTimer=false;
    /**
     * One helper per channel, all built in onCreate. stopAll reads the checkBox field of all
     * seven, so it relies on none of them being null.
     */
    OceanWavesH OW;
    BubblingBrookH BB;
    RainThunderH RT;
    SingingBirdsH SB;
    InsectsH IN;
    ChirpingFrogsH CF;
    WindChimesH WC;
    /**
     * Both labels are looked up in onCreate before formats sets their typefaces. txtCounter also
     * shows the minutes left and the timer-off text.
     */
    TextView logoText,txtCounter;
    /**
     * Asset paths for the two fonts, assigned in onCreate just before formats reads them.
     */
    String font1,font2;
    Typeface typeface, typeface2;
    /**
     * The duration last picked in the timer dialog, in minutes, which is also passed straight to
     * setTimer.
     */
    int minutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nss);
        // The two labels must be found before formats runs, because formats calls setTypeface on
        // both.
        txtCounter = (TextView) findViewById(R.id.txt_counter2);
        logoText = (TextView) findViewById(R.id.logoText);
        font1 = "fonts/mycustomfonts6.ttf";
        font2 = "fonts/advent.ttf";
        // This must run before any helper is built. Every helper constructor calls
        // setTypeface(typeface2) on its checkbox, and typeface2 is only assigned inside formats.
        formats();
        // Each helper constructor finds its views through the activity's findViewById and attaches
        // listeners, so setContentView must already have run. Passing this gives every player the
        // activity as its Context.
        OW=new OceanWavesH(this);
        BB=new BubblingBrookH(this);
        RT=new RainThunderH(this);
        SB=new SingingBirdsH(this);
        IN=new InsectsH(this);
        CF=new ChirpingFrogsH(this);
        WC=new WindChimesH(this);
    }

    /**
     * Loads both typefaces from the asset paths in font1 and font2. The first goes on the logo
     * label and the second on the counter label. typeface2 is kept in a field because the seven
     * helpers reuse it for their checkboxes.
     */
    private void formats() {
        typeface=Typeface.createFromAsset(getAssets(),font1);
        typeface2=Typeface.createFromAsset(getAssets(),font2);
        logoText.setTypeface(typeface);
        txtCounter.setTypeface(typeface2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unticks every playing channel and cancels any countdown when the activity is torn down,
        // so each checkbox listener can stop and destroy its player.
        stopAll();
    }

    /**
     * The pause, resume, stop and restart overrides only call the superclass. Nothing here stops
     * playback or the countdown on those transitions; only onDestroy, the menu and the countdown's
     * end call stopAll.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Click handler for the timer control. With no countdown it opens the duration picker;
     * otherwise it asks before cancelling. Through this path a new countdown is never started on
     * top of a running one.
     */
    public void onTimerClick(View v){
        if (timer==null)
         showTimerDialog();
        else {
            // Confirmation dialog. Stop cancels the countdown through stopTimer and shows a short
            // toast, and the sounds keep playing because stopTimer does not touch any checkbox.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("Timer already set. Are you sure to stop the timer?");
            builder.setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  stopTimer();
                    Toast.makeText(getApplicationContext(),"Timer Stoped",Toast.LENGTH_SHORT).show();
                }
            });
            // Declining only closes the dialog and leaves the countdown running.
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
    /**
     * Shows the fixed durations in a spinner inside an alert dialog. Nothing changes until Set is
     * pressed, and Cancel leaves timer null.
     */
    public void showTimerDialog(){
        // Durations in minutes, from 10 to 300. The largest gives 300 * 60000 = 18,000,000 ms in
        // setTimer, which stays well inside int range.
        Integer[] min = new Integer[] {10 , 20 , 30 , 45 , 60 , 120 , 180 , 240 , 300};
        // Declared final so the Set listener below can read its selection after the dialog is
        // shown.
        final Spinner spinner = new Spinner(this);
        spinner.setBackgroundColor(Color.parseColor("#fd3f00"));
        // The adapter displays each Integer through its toString, so the selected item's text is a
        // plain decimal that Integer.valueOf can parse back.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getApplicationContext(),
                android.R.layout.simple_dropdown_item_1line,min);
        spinner.setAdapter(adapter);
        spinner.setPadding(10,10,10,10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.set_timer);
        builder.setMessage("Value in the minute.");
        builder.setView(spinner);
        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The spinner starts on its first entry, so pressing Set without choosing anything
                // starts a 10 minute countdown.
                String str = spinner.getSelectedItem().toString();
                // Turns the text back into a number. For the entry 45 this gives 45, which
                // setTimer turns into 2,700,000 ms.
                minutes = Integer.valueOf(str);
                setTimer(minutes);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Starts a countdown of min minutes that ticks once a second. It is private and is called only
     * from the dialog's Set button.
     */
    private void setTimer(int min){
        // Converts minutes to milliseconds; for example, 30 minutes gives 30 * 60000 = 1,800,000.
        int timervalue=min*60000;
        isTimer=true;
        // Precondition: timer should be null here, because the field simply takes the new
        // CountDownTimer. start() begins counting at once, with 1000 ms between ticks.
        timer=new CountDownTimer(timervalue, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole minutes left, rounded up by integer division plus one. For
                // example, 125,000 ms gives 2 + 1 = 3 and 59,000 ms gives 0 + 1 = 1, while exactly
                // 60,000 ms gives 1 + 1 = 2.
                String str=String.valueOf(millisUntilFinished/60000+1);
                txtCounter.setText("ETL:"+str+" m");
            }

            @Override
            public void onFinish() {
                // stopAll unticks every channel and then calls stopTimer. stopTimer still finds
                // this timer in the field, so it cancels it, clears the field and resets isTimer
                // before the label is set again here.
                stopAll();
                txtCounter.setText(R.string.timer_off);
            }
        }.start();
    }

    /**
     * Does nothing when no countdown exists, so stopAll can call it every time. Otherwise it
     * cancels the timer so no further onTick or onFinish arrives, clears both pieces of state and
     * puts the timer-off text on the label.
     */
    private void stopTimer(){
        if (timer!=null){
            timer.cancel();
            timer=null;
            isTimer=false;
            txtCounter.setText(R.string.timer_off);
        }
    }
  /**
   * Stops every channel by unticking its checkbox instead of calling the players directly.
   * setChecked(false) fires that helper's checkbox listener, which clears cheked, deactivates the
   * radio group, and stops and destroys the player. Boxes that are already unticked are skipped.
   */
  private void stopAll(){

      if (OW.checkBox.isChecked())
            OW.checkBox.setChecked(false);
      if (BB.checkBox.isChecked())
          BB.checkBox.setChecked(false);
      if (RT.checkBox.isChecked())
          RT.checkBox.setChecked(false);
      if (SB.checkBox.isChecked())
          SB.checkBox.setChecked(false);
      if (IN.checkBox.isChecked())
          IN.checkBox.setChecked(false);
      if (CF.checkBox.isChecked())
          CF.checkBox.setChecked(false);
      if (WC.checkBox.isChecked())
          WC.checkBox.setChecked(false);
      // Ends any countdown too, so that it can no longer turn sounds off later.
      stopTimer();

  }
    /**
     * Builds a new PopupMenu anchored at the tapped view and attaches a new listener on every
     * call.
     */
    public void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu1, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Three item ids are handled: about shows a dialog, stop silences everything at
                // once, and stop-and-exit asks first. Any other id does nothing.
                int id = item.getItemId();

                switch (id) {
                    case R.id.item_about:
                        // NSS.this is needed here because plain this would be the anonymous
                        // listener, which is not a Context.
                        AlertDialog.Builder builder = new AlertDialog.Builder(NSS.this);
                        builder.setTitle("About");
                        builder.setMessage(R.string.about);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                        break;
                    case R.id.item_stop:
                        // Unlike the exit item, this stops every channel and the countdown without
                        // asking and keeps the activity open.
                        stopAll();
                        break;
                    case R.id.item_stop_exit:
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(NSS.this);
                        builder2.setTitle("Alert");
                        builder2.setMessage("Are you sure.");
                        builder2.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               // Stops everything before finish. When onDestroy later calls
                               // stopAll again, it finds no ticked box and a null timer, so it
                               // changes nothing.
                               stopAll();
                               finish();
                            }
                        });
                        builder2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert2 = builder2.create();
                        alert2.show();
                        break;
                }
                // Returns false for every item, including the handled ones, so the click is
                // reported as not consumed.
                return false;
            }
        });
        popup.show();
    }

    /**
     * Channel helper for OceanWaves. The checkbox turns it on or off, the radio group picks one of
     * four variants as index 0 to 3, and the seek bar sets the volume. It is a non-static inner
     * class, so findViewById and typeface2 refer to the enclosing activity.
     */
    class  OceanWavesH{
        /**
         * The index passed to player.play. Here it runs from 0 to 3, mapped from the radio ids ow1
         * to ow4, and it is kept while the box is unticked so the next tick plays the last chosen
         * variant.
         */
        int selected=0;
        /**
         * Mirrors the checkbox: read from it at construction and updated by the checkbox listener.
         * The radio listener uses it to choose between restarting playback and only recording the
         * choice.
         */
        boolean cheked=false;
        OceanWaves player;
        /**
         * Kept from the constructor argument; this helper uses it only to build the player.
         */
        Context context;
        CheckBox checkBox;
        SeekBar volumeBar;
        RadioButton firstOption;
        RadioGroup group;

        OceanWavesH(Context context){
            this.context=context;
            // One player is created per helper and reused. Every later start goes through stop,
            // destroy and play on this same object.
            player=new OceanWaves(context);
            checkBox=(CheckBox)findViewById(R.id.ow_ch);
            checkBox.setTypeface(typeface2);
            volumeBar=(SeekBar)findViewById(R.id.ow_vol);
            // Reads the box's state before any listener is attached, so a box already ticked in
            // the layout counts as on without playback starting here.
            if (checkBox.isChecked())
                cheked=true;
            else
                cheked=false;
            // The first radio is ticked before the group listener is attached below, so no
            // callback fires and selected keeps its initial 0, which matches ow1.
            firstOption=(RadioButton)findViewById(R.id.ow1);
            firstOption.setChecked(true);
            group=(RadioGroup)findViewById(R.id.ow_group);
            // setActivated only changes the view's activated state. The radios still accept taps
            // while the box is off, which is why the radio listener checks cheked itself.
            group.setActivated(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Starting always calls stop and destroy first, so the player is reset before
                    // play(selected). The volume is applied after play so the new playback takes
                    // the bar's current level.
                    if (isChecked){
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                    }
                    else {
                        // The volume is set before the stop. stopAll reaches this branch for every
                        // channel that is ticked.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While the channel is on, a variant change restarts the player on the new
                    // index. An id other than the four listed leaves both selected and playback
                    // unchanged.
                    if (cheked){
                        switch (checkedId){
                            case R.id.ow1:
                                selected=0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.ow2:
                                selected=1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.ow3:
                                selected=2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.ow4:
                                selected=3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                        }

                    }
                    else {
                        // While the channel is off, only the index is recorded, for the next time
                        // the box is ticked.
                        switch (checkedId){
                            case R.id.ow1:
                                selected=0;
                                break;
                            case R.id.ow2:
                                selected=1;
                                break;
                            case R.id.ow3:
                                selected=2;
                                break;
                            case R.id.ow4:
                                selected=3;
                                break;
                        }

                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Passes the bar's progress unscaled as both arguments of setVolume on every
                    // change, whether or not the channel is playing; fromUser is ignored.
                    player.setVolume(progress,progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    /**
     * Channel helper for BubblingBrook, wired like OceanWavesH with the bb_ views. It has four
     * variants, with radio ids bb1 to bb4 mapping to indexes 0 to 3.
     */
    class BubblingBrookH{
        int selected=0;
        boolean cheked=false;
        BubblingBrook player;
        Context context;
        CheckBox checkBox;
        SeekBar volumeBar;
        RadioButton firstOption;
        RadioGroup group;

        /**
         * Relies on the layout and typeface2 being set already, which onCreate ensures by calling
         * setContentView and formats first.
         */
        BubblingBrookH(Context context){
            this.context=context;
            player=new BubblingBrook(context);
            checkBox=(CheckBox)findViewById(R.id.bb_ch);
            volumeBar=(SeekBar)findViewById(R.id.bb_vol);
            checkBox.setTypeface(typeface2);
            // Takes the layout's initial tick state before the checkbox listener exists, so no
            // playback starts here.
            if (checkBox.isChecked())
                cheked=true;
            else
                cheked=false;
            firstOption=(RadioButton)findViewById(R.id.bb1);
            // The first radio is ticked before the group listener exists, so selected stays 0 for
            // bb1 and no player call happens.
            firstOption.setChecked(true);
            group=(RadioGroup)findViewById(R.id.bb_group);
            group.setActivated(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each tick resets the player with stop and destroy, plays the remembered
                    // index, and then reapplies the bar's volume.
                    if (isChecked){
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                    }
                    else {
                        // Reached both from a user untick and from stopAll; either way the player
                        // is stopped and destroyed.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Switching variants while on restarts playback; for example, tapping bb3 sets
                    // selected to 2 and plays index 2.
                    if (cheked){
                        switch (checkedId){
                            case R.id.bb1:
                                selected=0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.bb2:
                                selected=1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.bb3:
                                selected=2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.bb4:
                                selected=3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                        }

                    }
                    else {
                        // While off, the tap is only remembered, and the next tick plays that
                        // variant.
                        switch (checkedId){
                            case R.id.bb1:
                                selected=0;
                                break;
                            case R.id.bb2:
                                selected=1;
                                break;
                            case R.id.bb3:
                                selected=2;
                                break;
                            case R.id.bb4:
                                selected=3;
                                break;
                        }

                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Applied at once even while the box is off, and a later tick reapplies the
                    // bar's value anyway.
                    player.setVolume(progress,progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }
        /**
         * Channel helper for RainThunder, wired like the other four-variant helpers with the rt_
         * views. Radio ids rt1 to rt4 give indexes 0 to 3.
         */
        class RainThunderH{
            int selected=0;
            boolean cheked=false;
            RainThunder player;
            Context context;
            CheckBox checkBox;
            SeekBar volumeBar;
            RadioButton firstOption;
            RadioGroup group;

            RainThunderH(Context context){
                this.context=context;
                // Builds the player before any view is touched. The checkbox and radio listeners
                // below are the only places that drive it, apart from the bar.
                player=new RainThunder(context);
                checkBox=(CheckBox)findViewById(R.id.rt_ch);
                volumeBar=(SeekBar)findViewById(R.id.rt_vol);
                checkBox.setTypeface(typeface2);
                // Captures the initial tick state without triggering anything, since no listener
                // is attached yet.
                if (checkBox.isChecked())
                    cheked=true;
                else
                    cheked=false;
                firstOption=(RadioButton)findViewById(R.id.rt1);
                // Ticked before the group listener is attached, so selected keeps 0 for rt1
                // without a callback.
                firstOption.setChecked(true);
                group=(RadioGroup)findViewById(R.id.rt_group);
                // Marks the group as not activated to match the off state. Taps are still accepted
                // and handled by the cheked check in the radio listener.
                group.setActivated(false);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning on resets the player before playing the stored index, then takes
                        // the current bar value as the volume.
                        if (isChecked){
                            cheked=true;
                            group.setActivated(true);
                            player.stop();
                            player.destroy();
                            player.play(selected);
                            player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        }
                        else {
                            // Unticking, whether by the user or through stopAll, lands here and
                            // stops and destroys this channel's player.
                            cheked=false;
                            group.setActivated(false);
                            player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                            player.stop();
                            player.destroy();
                        }
                    }
                });
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // While on, choosing a new radio restarts playback; rt4, for example, sets
                        // selected to 3 and plays index 3.
                        if (cheked){
                            switch (checkedId){
                                case R.id.rt1:
                                    selected=0;
                                    player.stop();
                                    player.destroy();
                                    player.play(selected);
                                    player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                    break;
                                case R.id.rt2:
                                    selected=1;
                                    player.stop();
                                    player.destroy();
                                    player.play(selected);
                                    player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                    break;
                                case R.id.rt3:
                                    selected=2;
                                    player.stop();
                                    player.destroy();
                                    player.play(selected);
                                    player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                    break;
                                case R.id.rt4:
                                    selected=3;
                                    player.stop();
                                    player.destroy();
                                    player.play(selected);
                                    player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                    break;
                            }

                        }
                        else {
                            // While off, only selected changes, so no player method runs until the
                            // box is ticked.
                            switch (checkedId){
                                case R.id.rt1:
                                    selected=0;
                                    break;
                                case R.id.rt2:
                                    selected=1;
                                    break;
                                case R.id.rt3:
                                    selected=2;
                                    break;
                                case R.id.rt4:
                                    selected=3;
                                    break;
                            }

                        }
                    }
                });
                volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Every bar change goes to setVolume at once, with the same value for both
                        // arguments.
                        player.setVolume(progress,progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
         }

    /**
     * Channel helper for SingingBirds, wired like the other four-variant helpers with the sb_
     * views. Radio ids sb1 to sb4 give indexes 0 to 3.
     */
    class SingingBirdsH{
        int selected=0;
        boolean cheked=false;
        SingingBirds player;
        Context context;
        CheckBox checkBox;
        SeekBar volumeBar;
        RadioButton firstOption;
        RadioGroup group;

        /**
         * Reads the activity's views and typeface2 through the enclosing instance, so it must be
         * built after setContentView and formats.
         */
        SingingBirdsH(Context context){
            this.context=context;
            player=new SingingBirds(context);
            checkBox=(CheckBox)findViewById(R.id.sb_ch);
            volumeBar=(SeekBar)findViewById(R.id.sb_vol);
            checkBox.setTypeface(typeface2);
            // The initial tick state is read before the checkbox listener is attached, so building
            // the helper starts no sound.
            if (checkBox.isChecked())
                cheked=true;
            else
                cheked=false;
            firstOption=(RadioButton)findViewById(R.id.sb1);
            // Ticked before the group listener exists, so no callback fires and selected stays 0
            // for sb1.
            firstOption.setChecked(true);
            group=(RadioGroup)findViewById(R.id.sb_group);
            group.setActivated(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Starting resets the player, plays the stored index, and then applies the
                    // bar's current volume.
                    if (isChecked){
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                    }
                    else {
                        // Stopping sets the volume first and then stops and destroys the player;
                        // stopAll reaches here through setChecked(false).
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, a radio change restarts the player at the new index; sb2, for
                    // example, gives selected 1.
                    if (cheked){
                        switch (checkedId){
                            case R.id.sb1:
                                selected=0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.sb2:
                                selected=1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.sb3:
                                selected=2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.sb4:
                                selected=3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                        }

                    }
                    else {
                        // While off, the index is stored only, and the next tick plays it.
                        switch (checkedId){
                            case R.id.sb1:
                                selected=0;
                                break;
                            case R.id.sb2:
                                selected=1;
                                break;
                            case R.id.sb3:
                                selected=2;
                                break;
                            case R.id.sb4:
                                selected=3;
                                break;
                        }

                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Sends the progress to both arguments of setVolume on every change, even
                    // while the channel is off.
                    player.setVolume(progress,progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    /**
     * Channel helper for Insects. Its radio ids use the ins prefix while the group and other views
     * use in_. Four variants, ins1 to ins4, map to indexes 0 to 3.
     */
    class InsectsH{
        int selected=0;
        boolean cheked=false;
        Insects player;
        Context context;
        CheckBox checkBox;
        SeekBar volumeBar;
        RadioButton firstOption;
        RadioGroup group;

        InsectsH(Context context){
            this.context=context;
            // One player per helper, reused for every start and stop below.
            player=new Insects(context);
            checkBox=(CheckBox)findViewById(R.id.in_ch);
            volumeBar=(SeekBar)findViewById(R.id.in_vol);
            checkBox.setTypeface(typeface2);
            // Captures the layout's tick state before any listener exists, so no playback starts
            // during construction.
            if (checkBox.isChecked())
                cheked=true;
            else
                cheked=false;
            firstOption=(RadioButton)findViewById(R.id.ins1);
            // Ticking ins1 before the group listener is attached fires no callback, so selected
            // keeps 0.
            firstOption.setChecked(true);
            group=(RadioGroup)findViewById(R.id.in_group);
            group.setActivated(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning on resets the player with stop and destroy, then plays the stored
                    // index at the bar's current volume.
                    if (isChecked){
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                    }
                    else {
                        // Turning off, directly or through stopAll, stops and destroys the player
                        // after setting its volume.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, a new choice restarts playback; ins3, for example, sets selected
                    // to 2 and plays index 2.
                    if (cheked){
                        switch (checkedId){
                            case R.id.ins1:
                                selected=0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.ins2:
                                selected=1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.ins3:
                                selected=2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.ins4:
                                selected=3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                        }

                    }
                    else {
                        // While off, only selected changes, for the next tick.
                        switch (checkedId){
                            case R.id.ins1:
                                selected=0;
                                break;
                            case R.id.ins2:
                                selected=1;
                                break;
                            case R.id.ins3:
                                selected=2;
                                break;
                            case R.id.ins4:
                                selected=3;
                                break;
                        }

                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Bar changes always reach the player, whatever the box's state.
                    player.setVolume(progress,progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    /**
     * Channel helper for ChirpingFrogs with only three variants: radio ids cfs1 to cfs3 give
     * indexes 0 to 2, so selected never leaves that range.
     */
    class ChirpingFrogsH{
        int selected=0;
        boolean cheked=false;
        ChirpingFrogs player;
        Context context;
        CheckBox checkBox;
        SeekBar volumeBar;
        RadioButton firstOption;
        RadioGroup group;

        ChirpingFrogsH(Context context){
            this.context=context;
            // The player is built once here and reused by every listener below.
            player=new ChirpingFrogs(context);
            checkBox=(CheckBox)findViewById(R.id.cf_ch);
            volumeBar=(SeekBar)findViewById(R.id.cf_vol);
            checkBox.setTypeface(typeface2);
            // The initial tick state is read before the checkbox listener exists, so construction
            // plays nothing.
            if (checkBox.isChecked())
                cheked=true;
            else
                cheked=false;
            firstOption=(RadioButton)findViewById(R.id.cfs1);
            // Ticked before the group listener is attached, so selected stays 0 for cfs1 with no
            // callback.
            firstOption.setChecked(true);
            group=(RadioGroup)findViewById(R.id.cf_group);
            group.setActivated(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each tick resets the player, plays the stored index, and applies the bar's
                    // volume after play.
                    if (isChecked){
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                    }
                    else {
                        // Unticking, by the user or by stopAll, stops and destroys the player.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, a choice restarts playback. There are only three cases, so an id
                    // outside cfs1 to cfs3 changes nothing.
                    if (cheked){
                        switch (checkedId){
                            case R.id.cfs1:
                                selected=0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.cfs2:
                                selected=1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.cfs3:
                                selected=2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                        }

                    }
                    else {
                        // While off, the choice is only stored, for the next tick.
                        switch (checkedId){
                            case R.id.cfs1:
                                selected=0;
                                break;
                            case R.id.cfs2:
                                selected=1;
                                break;
                            case R.id.cfs3:
                                selected=2;
                                break;
                        }

                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every bar change is applied at once, with equal values for both arguments.
                    player.setVolume(progress,progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    /**
     * Channel helper for WindChimes with three variants: radio ids wcs1 to wcs3 map to indexes 0
     * to 2.
     */
    class WindChimesH{
        int selected=0;
        boolean cheked=false;
        WindChimes player;
        Context context;
        CheckBox checkBox;
        SeekBar volumeBar;
        RadioButton firstOption;
        RadioGroup group;

        WindChimesH(Context context){
            this.context=context;
            // A single player per helper, driven only by the listeners attached below.
            player=new WindChimes(context);
            checkBox=(CheckBox)findViewById(R.id.wc_ch);
            volumeBar=(SeekBar)findViewById(R.id.wc_vol);
            checkBox.setTypeface(typeface2);
            // Reads the tick state before attaching the listener, so a box ticked in the layout
            // counts as on without starting playback.
            if (checkBox.isChecked())
                cheked=true;
            else
                cheked=false;
            firstOption=(RadioButton)findViewById(R.id.wcs1);
            // Ticked before the group listener exists, so no callback fires and selected keeps 0
            // for wcs1.
            firstOption.setChecked(true);

           group=(RadioGroup)findViewById(R.id.wc_group);
           // Starts in the not-activated state that matches an unticked box. The radios still take
           // taps, which the cheked check handles.
           group.setActivated(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning on resets the player, plays the stored index, and then applies the
                    // current bar value.
                    if (isChecked){
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                    }
                    else {
                        // Turning off, whether by the user or by stopAll, sets the volume and then
                        // stops and destroys the player.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, a radio change restarts playback; wcs2, for example, gives
                    // selected 1 and plays index 1.
                    if (cheked){
                        switch (checkedId){
                            case R.id.wcs1:
                                selected=0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.wcs2:
                                selected=1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                            case R.id.wcs3:
                                selected=2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(),volumeBar.getProgress());
                                break;
                        }

                    }
                    else {
                        // While off, only the index is kept, for the next time the box is ticked.
                        switch (checkedId){
                            case R.id.wcs1:
                                selected=0;
                                break;
                            case R.id.wcs2:
                                selected=1;
                                break;
                            case R.id.wcs3:
                                selected=2;
                                break;
                        }

                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The bar's progress is sent to setVolume on every change, whether or not the
                    // channel is playing.
                    player.setVolume(progress,progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

}
