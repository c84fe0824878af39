/*
 * Drives one screen that mixes seven nature-sound players. Each player has a checkbox that starts
 * or stops it, a radio group that picks one of its variants, and a seek bar that sets its volume.
 * onCreate inflates the layout and then builds one helper per sound; each helper looks up its own
 * views and wires their listeners to its player. An optional countdown, chosen in minutes from a
 * dialog, updates a label every second. When it expires it unchecks every enabled checkbox, and
 * each checkbox listener then stops its player. Whether the timer field is null decides if the
 * timer button offers to set a countdown or to stop one.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds the countdown state and the seven sound helpers. The helpers are inner classes, so they
 * share this activity's views, and stopAll reaches each player only through its helper's checkbox.
 */
public class Home extends AppCompatActivity {
    /**
     * Last minute count chosen in the timer dialog. setTimer works from its own parameter, so this
     * field only records the choice.
     */
    int minutes;
    /**
     * The running countdown, or null when none is set. onTimerClick branches on null, and
     * stopTimer sets it back to null after cancelling.
     */
    CountDownTimer timer = null;
    /**
     * Label that shows the minutes left while a countdown runs and the no_timer string otherwise.
     */
    TextView txtCounter;
    /**
     * One helper per sound, each owning its player. stopAll switches a sound off by unchecking the
     * helper's enableBox rather than by calling the player.
     */
    WindChimesH windChimes;
    OceanWavesH oceanWaves;
    BubblingBrookH bubblingBrook;
    RainThunderH rainThunder;
    SingingBirdsH singingBirds;
    InsectsH insects;
    ChirpingFrogsH chirpingFrogs;
    /**
     * Set to true in setTimer and to false in stopTimer, so it follows the same state as timer
     * being non-null.
     */
    boolean isTimer= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any helper is built, because every helper constructor
        // calls the activity's findViewById, and before setContentView no views can be found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        txtCounter= (TextView) findViewById(R.id.txt_counter);
        // The order of construction among the helpers makes no difference, since each one touches
        // only its own view IDs and its own player.
        oceanWaves= new OceanWavesH(this);
        bubblingBrook= new BubblingBrookH(this);
        rainThunder= new RainThunderH(this);
        singingBirds= new SingingBirdsH(this);
        insects= new InsectsH(this);
        chirpingFrogs= new ChirpingFrogsH(this);
        windChimes= new WindChimesH(this);

    }

    @Override
    protected void onDestroy() {
        // Unchecking the enabled boxes lets each checkbox listener stop and destroy its player as
        // the activity goes. Through stopTimer, it also cancels any pending countdown.
        super.onDestroy();
        stopAll();
    }

    /**
     * Only one countdown is kept. With timer null the minute picker opens. Otherwise the user is
     * asked whether to stop the current countdown, and is not offered a second one.
     */
    public void onTimerClick(View v)
    {
        if(timer==null)
            showTimerDialog();
        else
        {
            AlertDialog.Builder builder= new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("Timer already set. Are you sure to stop the timer?");
            // Stop cancels the countdown only. Sounds that are playing go on playing, because
            // stopTimer never touches the checkboxes.
            builder.setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    stopTimer();
                    Toast.makeText(getApplicationContext(),"Timer Stoped",Toast.LENGTH_SHORT).show();
                }
            });
            // No closes the prompt and leaves the countdown running untouched.
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert= builder.create();
            alert.show();
        }

    }

    /**
     * Builds a dialog holding a spinner of preset durations in minutes. Nothing changes until Set
     * is pressed, and Set hands the chosen value to setTimer.
     */
    public void showTimerDialog()
    {

        // Durations from 10 up to 300 minutes. The largest gives 300*60000 = 18,000,000 ms in
        // setTimer, well inside int range.
        final Integer[] min= {10,20,30,45,60,120, 180, 240, 300};
        final Spinner spinner= new Spinner(this);
        // ArrayAdapter shows each Integer through toString, so each spinner row reads as a plain
        // minute count such as 45.
        ArrayAdapter<Integer> adapter= new ArrayAdapter<>(this.getApplicationContext(), android.R.layout.simple_dropdown_item_1line, min);
        spinner.setAdapter(adapter);

        AlertDialog.Builder builder1= new AlertDialog.Builder(this);
        builder1.setTitle(R.string.set_timer);
        builder1.setMessage("Value in the minute.");
        // The spinner is created in code rather than taken from the layout, so it exists only
        // inside this dialog.
        builder1.setView(spinner);
        builder1.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The spinner starts on its first item, so pressing Set without choosing anything
                // gives 10. The selected Integer is turned into text and parsed back, so "45"
                // becomes 45.
                String selectedMinutes= spinner.getSelectedItem().toString();
                minutes = Integer.valueOf(selectedMinutes);
                // The value goes on as an argument; setTimer converts that parameter to
                // milliseconds and does not read the field.
                setTimer(minutes);
            }
        });
        // Cancel leaves timer null, so the next click on the timer button opens this picker again.
        builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert1= builder1.create();
        alert1.show();
    }


    /**
     * Starts a countdown of the given minutes that ticks about once a second and switches every
     * sound off when it runs out.
     */
    private void setTimer(int minutes)
    {
        // Minutes to milliseconds: 30 becomes 30*60000 = 1,800,000.
        int mili= minutes*60000;
        isTimer = true;
        // The started timer is stored in the field so that onTimerClick and stopTimer can find it.
        // The interval of 1000 ms makes onTick refresh the label roughly every second.
        timer = new CountDownTimer(mili, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial minute and the +1 rounds it up for display.
                // With 125,000 ms left, 125000/60000 = 2, shown as 3. With 59,000 ms left it shows
                // 1, so the label never reads 0 while time remains.
                String time= String.valueOf((millisUntilFinished/60000)+1);
                txtCounter.setText("Time Left "+time);
            }

            @Override
            public void onFinish() {
                // stopAll unchecks every playing sound and then, through stopTimer, cancels this
                // timer and sets the field to null. The next click therefore offers a new
                // countdown.
                stopAll();
                // stopTimer has normally written the same text already; setting it here keeps the
                // label at no_timer after expiry either way.
                txtCounter.setText(R.string.no_timer);
            }
        }.start();
    }

    /**
     * Cancels any countdown and resets the label. With timer already null it does nothing, so
     * calling it repeatedly, as stopAll and the stop prompt may, has no further effect.
     */
    private void stopTimer()
    {
        if(timer!=null) {
            // cancel keeps onTick and onFinish from running later, so a stopped countdown cannot
            // switch the sounds off afterwards.
            timer.cancel();
            // Clearing the reference is what onTimerClick reads as "no timer set".
            timer = null;
            isTimer = false;
            txtCounter.setText(R.string.no_timer);
        }
    }

    /**
     * Switches every sound off by unchecking its box. The player work itself happens in each
     * helper's checkbox listener, not here.
     */
    private void stopAll()
    {
        // Only boxes that are checked are changed, so the stop-and-destroy branch runs once for
        // each sound that is on. For example, with ocean waves and insects on, exactly those two
        // listeners fire.
        if(oceanWaves.enableBox.isChecked())
            oceanWaves.enableBox.setChecked(false);
        if(bubblingBrook.enableBox.isChecked())
            bubblingBrook.enableBox.setChecked(false);
        if(rainThunder.enableBox.isChecked())
            rainThunder.enableBox.setChecked(false);
        if(singingBirds.enableBox.isChecked())
            singingBirds.enableBox.setChecked(false);
        if(insects.enableBox.isChecked())
            insects.enableBox.setChecked(false);
        if(chirpingFrogs.enableBox.isChecked())
            chirpingFrogs.enableBox.setChecked(false);
        if(windChimes.enableBox.isChecked())
            windChimes.enableBox.setChecked(false);
        // Ending the countdown makes the next onTimerClick open the set dialog instead of the
        // stop prompt, and keeps it from turning sounds off later.
        stopTimer();

    }

    /**
     * Binds the wind-chimes controls to one WindChimes player: checkbox ch7, seek bar seekBar7,
     * and radio group group7 with three options, wc1 to wc3. As a non-static inner class it uses
     * Home's findViewById, so it can only be built after setContentView.
     */
    class WindChimesH
    {
        /**
         * Starts and stops the player through its listener. stopAll also unchecks it from outside
         * to end playback.
         */
        CheckBox enableBox;
        SeekBar volumeBar;
        WindChimes player;
        /**
         * Variant index handed to play: 0 to 2 here, following wc1 to wc3. It is kept while the
         * sound is off, so the next start plays the last pick.
         */
        int selected= 0;
        /**
         * Tracks enableBox's checked state. The radio listener reads it to decide whether a new
         * pick restarts playback or is only recorded.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        /**
         * Looks up the views, sets the defaults, then attaches three listeners. All playback
         * happens later inside those listeners, never in the constructor itself.
         */
        WindChimesH(final Context context)
        {
            this.context= context;
            player= new WindChimes(context);
            enableBox= (CheckBox)findViewById(R.id.ch7);
            volumeBar=(SeekBar)findViewById(R.id.seekBar7);
            // Copies whatever checked state the layout gives the box, because the checkbox
            // listener is not attached yet and so cannot have recorded it.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.wc1);
            // Checking wc1 before the group listener is attached fires no callback, and it matches
            // selected's starting value of 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group7);
            // setActivated changes only the group's activated visual state. The buttons still
            // accept clicks while the sound is off, which is why the radio listener has an off
            // branch.
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning on: the player is stopped and destroyed first, so anything left from
                    // an earlier play ends before play starts the current variant. The bar's
                    // progress is then applied to the new playback.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While the sound is on, a new pick restarts the player with that variant at
                    // the bar's volume. For example, choosing wc3 sets selected to 2, then stops,
                    // destroys and plays variant 2.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.wc1:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.wc2:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.wc3:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // While the sound is off, only the index is stored; checking the box later
                        // plays it.
                        switch (checkedId)
                        {
                            case R.id.wc1:
                                selected= 0;
                                break;
                            case R.id.wc2:
                                selected= 1;
                                break;
                            case R.id.wc3:
                                selected= 2;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    player.setVolume(progress, progress);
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
     * Same wiring as the wind chimes, for a ChirpingFrogs player: checkbox ch6, seek bar seekBar6,
     * and group6 with three options, cf1 to cf3.
     */
    class ChirpingFrogsH
    {
        CheckBox enableBox;
        SeekBar volumeBar;
        ChirpingFrogs player;
        /**
         * Index 0 to 2, following cf1 to cf3. It survives while the box is unchecked.
         */
        int selected= 0;
        /**
         * Follows the checkbox state and gates whether a radio pick restarts the player.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        ChirpingFrogsH(final Context context)
        {
            this.context= context;
            player= new ChirpingFrogs(context);
            enableBox= (CheckBox)findViewById(R.id.ch6);
            volumeBar=(SeekBar)findViewById(R.id.seekBar6);
            // Taken from the layout's initial state before any listener exists.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.cf1);
            // Preselecting cf1 fires nothing yet, since the group listener is attached further
            // down, and it agrees with selected = 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group6);
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each start stops and destroys the player before play(selected), then sets
                    // the volume from the bar, so the chosen variant plays at the level shown.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        // Clearing cheked first means later radio picks only update selected until
                        // the box is checked again.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // With the sound on, switching from cf1 to cf2 sets selected to 1 and restarts
                    // the player on variant 1.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.cf1:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.cf2:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.cf3:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // With the sound off, the pick is only remembered for the next start.
                        switch (checkedId)
                        {
                            case R.id.cf1:
                                selected= 0;
                                break;
                            case R.id.cf2:
                                selected= 1;
                                break;
                            case R.id.cf3:
                                selected= 2;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Forwards the bar position to both channels on every change.
                    player.setVolume(progress, progress);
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
     * Insect-sound controls for an Insects player: checkbox ch5, seek bar seekBar5, and group5
     * with four options, in1 to in4.
     */
    class InsectsH
    {
        CheckBox enableBox;
        SeekBar volumeBar;
        Insects player;
        /**
         * Index 0 to 3 here, one more than the three-option helpers, following in1 to in4.
         */
        int selected= 0;
        /**
         * Follows the checkbox and decides whether a radio pick restarts the player.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        InsectsH(final Context context)
        {
            this.context= context;
            player= new Insects(context);
            enableBox= (CheckBox)findViewById(R.id.ch5);
            volumeBar=(SeekBar)findViewById(R.id.seekBar5);
            // Starts from the box's layout state, because its listener is attached only below.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.in1);
            // Preselecting in1 happens before the group listener exists, so it fires nothing, and
            // it matches the default index of 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group5);
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // On check, the player is stopped, destroyed and started again on the current
                    // variant, then given the bar's volume.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        // On uncheck, the flag drops first, then the player is stopped and
                        // destroyed.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, in4 sets selected to 3 and restarts the player on variant 3; the
                    // other cases follow the same pattern.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.in1:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.in2:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.in3:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.in4:
                                selected= 3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // While off, each pick only updates selected, from 0 for in1 to 3 for in4.
                        switch (checkedId)
                        {
                            case R.id.in1:
                                selected= 0;
                                break;
                            case R.id.in2:
                                selected= 1;
                                break;
                            case R.id.in3:
                                selected= 2;
                                break;
                            case R.id.in4:
                                selected= 3;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Applies the new position to the player's left and right volume at once.
                    player.setVolume(progress, progress);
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
     * Singing-bird controls for a SingingBirds player: checkbox ch4, seek bar seekBar4, and group4
     * with four options, rb1111 to rb4111.
     */
    class SingingBirdsH
    {
        CheckBox enableBox;
        SeekBar volumeBar;
        SingingBirds player;
        /**
         * Index 0 to 3, in the order rb1111, rb2111, rb3111, rb4111.
         */
        int selected= 0;
        /**
         * Follows the checkbox and is read by the radio listener.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        SingingBirdsH(final Context context)
        {
            this.context= context;
            player= new SingingBirds(context);
            enableBox= (CheckBox)findViewById(R.id.ch4);
            volumeBar=(SeekBar)findViewById(R.id.seekBar4);
            // Copies the layout's initial state, since the checkbox listener is not yet attached.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.rb1111);
            // rb1111 is checked before the group listener exists, so no callback runs, and it
            // agrees with selected = 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group4);
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Enabling stops and destroys the player, plays the current variant, and then
                    // applies the bar's progress.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        // Disabling clears the flag and the group state, then stops and destroys
                        // the player.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, picking rb3111 sets selected to 2 and restarts playback on variant
                    // 2.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.rb1111:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb2111:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb3111:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb4111:
                                selected= 3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // While off, the pick is only stored for the next time the box is checked.
                        switch (checkedId)
                        {
                            case R.id.rb1111:
                                selected= 0;
                                break;
                            case R.id.rb2111:
                                selected= 1;
                                break;
                            case R.id.rb3111:
                                selected= 2;
                                break;
                            case R.id.rb4111:
                                selected= 3;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Sends each progress value to both channels, whether the sound is on or off.
                    player.setVolume(progress, progress);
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
     * Rain-and-thunder controls for a RainThunder player: checkbox ch3, seek bar seekBar3, and
     * group3 with four options, rb111 to rb411.
     */
    class RainThunderH
    {
        CheckBox enableBox;
        SeekBar volumeBar;
        RainThunder player;
        /**
         * Index 0 to 3, following rb111 to rb411.
         */
        int selected= 0;
        /**
         * Follows the checkbox and gates whether a radio pick restarts the player.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        RainThunderH(final Context context)
        {
            this.context= context;
            player= new RainThunder(context);
            enableBox= (CheckBox)findViewById(R.id.ch3);
            volumeBar=(SeekBar)findViewById(R.id.seekBar3);
            // Reads the layout's initial checked state before the listener is set.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.rb111);
            // Checking rb111 here fires nothing, because the group listener is attached below, and
            // it matches selected's default of 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group3);
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Start path: stop, destroy, play(selected), then volume from the bar.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        // Stop path: the flag and group state are cleared before the player is
                        // stopped and destroyed.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, rb211 sets selected to 1 and restarts playback on variant 1.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.rb111:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb211:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb311:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb411:
                                selected= 3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // While off, only selected changes.
                        switch (checkedId)
                        {
                            case R.id.rb111:
                                selected= 0;
                                break;
                            case R.id.rb211:
                                selected= 1;
                                break;
                            case R.id.rb311:
                                selected= 2;
                                break;
                            case R.id.rb411:
                                selected= 3;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every bar change is passed on as equal left and right volume.
                    player.setVolume(progress, progress);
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
     * Brook controls for a BubblingBrook player: checkbox ch2, seek bar seekBar2, and group2 with
     * four options, rb11 to rb41.
     */
    class BubblingBrookH
    {
        CheckBox enableBox;
        SeekBar volumeBar;
        BubblingBrook player;
        /**
         * Index 0 to 3, following rb11 to rb41, and kept while the box is unchecked.
         */
        int selected= 0;
        /**
         * Follows the checkbox and is read by the radio listener.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        BubblingBrookH(final Context context)
        {
            this.context= context;
            player= new BubblingBrook(context);
            enableBox= (CheckBox)findViewById(R.id.ch2);
            volumeBar=(SeekBar)findViewById(R.id.seekBar2);
            // Copies the checkbox's layout state, because no listener is attached yet.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.rb11);
            // Preselecting rb11 before the group listener exists fires no callback and matches
            // selected = 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group2);
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Enabling restarts the player on the current variant and then applies the
                    // bar's volume.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        // Disabling drops the flag first, so later radio picks are only recorded,
                        // then stops and destroys the player.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, rb41 sets selected to 3 and restarts playback on variant 3.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.rb11:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb21:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb31:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb41:
                                selected= 3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // While off, each pick only updates selected for the next start.
                        switch (checkedId)
                        {
                            case R.id.rb11:
                                selected= 0;
                                break;
                            case R.id.rb21:
                                selected= 1;
                                break;
                            case R.id.rb31:
                                selected= 2;
                                break;
                            case R.id.rb41:
                                selected= 3;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Forwards each bar position to both channels.
                    player.setVolume(progress, progress);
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
     * Ocean-wave controls for an OceanWaves player: checkbox ch1, seek bar seekBar1, and group1
     * with four options, rb1 to rb4.
     */
    class OceanWavesH
    {
        CheckBox enableBox;
        SeekBar volumeBar;
        OceanWaves player;
        /**
         * Index 0 to 3, following rb1 to rb4.
         */
        int selected= 0;
        /**
         * Follows the checkbox and decides whether a radio pick restarts the player.
         */
        boolean cheked= false;
        RadioGroup group;
        Context context;
        RadioButton defaultButton;

        OceanWavesH(final Context context)
        {
            this.context= context;
            player= new OceanWaves(context);
            enableBox= (CheckBox)findViewById(R.id.ch1);
            volumeBar=(SeekBar)findViewById(R.id.seekBar1);
            // Copies the layout's initial checked state, because the checkbox listener is attached
            // below.
            if(enableBox.isChecked()) {
                cheked = true;
            }else{
                cheked=false;
            }
            defaultButton= (RadioButton)findViewById(R.id.rb1);
            // Checking rb1 before the group listener exists fires nothing and matches the default
            // index of 0.
            defaultButton.setChecked(true);
            group= (RadioGroup)findViewById(R.id.group1);
            group.setActivated(false);
            enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Enabling stops and destroys the player, plays the current variant, and sets
                    // the volume from the bar.
                    if(isChecked) {
                        cheked=true;
                        group.setActivated(true);
                        player.stop();
                        player.destroy();
                        player.play(selected);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                    }else{
                        // Disabling clears the flag and the group state before the player is
                        // stopped and destroyed.
                        cheked=false;
                        group.setActivated(false);
                        player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                        player.stop();
                        player.destroy();
                    }
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // While on, picking rb2 sets selected to 1 and restarts playback on variant 1.
                    if(cheked)
                    {
                        switch (checkedId)
                        {
                            case R.id.rb1:
                                selected= 0;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb2:
                                selected= 1;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb3:
                                selected= 2;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                            case R.id.rb4:
                                selected= 3;
                                player.stop();
                                player.destroy();
                                player.play(selected);
                                player.setVolume(volumeBar.getProgress(), volumeBar.getProgress());
                                break;
                        }
                    }else{
                        // While off, the pick is only remembered for the next start.
                        switch (checkedId)
                        {
                            case R.id.rb1:
                                selected= 0;
                                break;
                            case R.id.rb2:
                                selected= 1;
                                break;
                            case R.id.rb3:
                                selected= 2;
                                break;
                            case R.id.rb4:
                                selected= 3;
                                break;
                        }
                    }
                }
            });
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Passes every progress change to the player as equal left and right volume,
                    // whether the sound is on or off.
                    player.setVolume(progress, progress);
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
