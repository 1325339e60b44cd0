/*
 * XML message of type 207 holding one key/value pair that can be stored into SharedPreferences.
 */
package brirorio.wvp.messages;

import android.content.SharedPreferences;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataKeyValue")
public class WvpDataKeyValue extends WvpXmlMessage {
	public WvpDataKeyValue() {
		super(207);
	}

	@Fields(name="Key", type="String")
	public String Key;
	@Fields(name="Value", type="String")
	public String Value;
	
	private  boolean mUpdate = false;
	public boolean needUpdate() {return mUpdate;}
	/**
	 * Records whether Value differs from what is stored under Key, then always writes Value and
	 * commits it.
	 */
	public void ResetKeyValue(SharedPreferences preference) {
		String oldValue = preference.getString(Key, "");
		// A null Value never equals the stored string, so it always sets mUpdate to true.
		if(oldValue.equals(Value))
			mUpdate =false;
		else
			mUpdate =true;

		SharedPreferences.Editor edit = preference.edit();
		edit.putString(Key, Value);
		// commit writes synchronously and returns only after the write, so needUpdate and the
		// stored value agree once this returns.
		edit.commit();
	}
}
