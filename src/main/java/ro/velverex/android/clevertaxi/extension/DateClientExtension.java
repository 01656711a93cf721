/*
 * Binds two radio groups on the taxi order screen, car count and per-kilometre tariff, to the
 * shared Repository singleton. onCreate first copies the stored values into the radio buttons,
 * then attaches listeners that write each new selection back. Other code therefore reads the
 * choice from the repository fields, not from the views. getFormattedAddress builds a one-line
 * address from the repository's address fields.
 */
package ro.velverex.android.clevertaxi.extension;

import android.app.Activity;
import android.widget.RadioGroup;

import ro.velverex.android.clevertaxi.core.Repository;
import ro.velverex.android.clevertaxi.taxinext.R;

public class DateClientExtension {
	private static Repository repository = Repository.getInstance();

	public static void onCreate(final Activity callForTaxiActivity) {

		//Radiogroup pentru numarul de masini
		repository.number = 1;
		RadioGroup rgNoCars = (RadioGroup) callForTaxiActivity.findViewById(R.id.rgNoCars);
		// The count is set to one just above on every creation, so the first car button is
		// selected each time the screen opens.
		if (repository.number==1) {
			rgNoCars.check(R.id.radio1Car);		
		}
		if (repository.number==2) {
			rgNoCars.check(R.id.radio2Car);
		}
		if (repository.number==3) {
			rgNoCars.check(R.id.radio3Car);
		}
		rgNoCars.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { 	
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId==R.id.radio1Car) {
					repository.number = 1;	
				}else if (checkedId==R.id.radio2Car) {
					repository.number = 2;
				}else if (checkedId==R.id.radio3Car) {
					repository.number = 3;	
				}
			}
		});
		//Radiogroup pentru tarif
		RadioGroup rgServices = (RadioGroup) callForTaxiActivity.findViewById(R.id.radioGroupOption1);
		// A tariff string that matches none of the three literals leaves the group unchecked, so
		// these literals must stay identical to the ones the listener below writes.
		if (repository.opt1.equals("1.39 RON/km")) {
			rgServices.check(R.id.radioTarif1);			
		}
		if (repository.opt1.equals("2.19 RON/km")) {
			rgServices.check(R.id.radioTarif2);
		}
		if (repository.opt1.equals("3.49 RON/km")) {
			rgServices.check(R.id.radioTarif3);	
		}
		rgServices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { 
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId==R.id.radioTarif1) {
					repository.opt1 = "1.39 RON/km";		
				}else if (checkedId==R.id.radioTarif2) {
					repository.opt1 = "2.19 RON/km";
				}else if (checkedId==R.id.radioTarif3) {
					repository.opt1 = "3.49 RON/km";	
				}
			}
		});
	}
	public static void onResume(final Activity callForTaxiActivity){

	}
	public static String getFormattedAddress(){
		// Optional parts are added only when non-empty. For example, street Main, number 5,
		// building A, no entrance and locality Town give "Main 5 bl.A, Town".
		String formattedAddr = repository.street + " " + repository.streetNo;
		if (!repository.building.equals("")){
			formattedAddr += " bl." + repository.building;
		}
		if (!repository.entrance.equals("")){
			formattedAddr += " sc." + repository.entrance;
		}
		if (!repository.localityName.equals("")){
			formattedAddr += ", " + repository.localityName;
		}
		return formattedAddr;
	}
}
