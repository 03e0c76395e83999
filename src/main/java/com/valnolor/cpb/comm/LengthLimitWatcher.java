/*
 * Caps one EditText at maxLength (150) characters: whenever an edit makes the text longer, it
 * keeps only the first 150 characters and puts the cursor back where it was, or at the end if that
 * spot no longer exists.
 */
package com.valnolor.cpb.comm;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnolor.comm.log.AppLogger;

public class LengthLimitWatcher implements TextWatcher {
	private int currentLength;
	private EditText editText;
	private int maxLength = 150;
	public LengthLimitWatcher(EditText editText){
		this.editText = editText;
	}
	@Override
	public void afterTextChanged(Editable s) {}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the length from the bound EditText, not from s, so this watcher belongs on that
		// same field.
		Editable editable = editText.getText();
		int len = editable.length();
		AppLogger.error("WriteObjectionDeclareWatcher", "len="+len);
		if (len > maxLength) { 
			int selEndIndex = Selection.getSelectionEnd(editable);  
			String str = editable.toString();         
			// 新字符串  
			String newStr = str.substring(0, maxLength);  
			// setText fires onTextChanged again; that nested call sees exactly 150 characters and
			// takes the else branch, so trimming does not recurse.
			editText.setText(newStr);
			editable = editText.getText(); 
			currentLength = editable.length();  
			// 新的光标所在位置  
			int newSelEndIndex = selEndIndex > currentLength ? editable.length() : selEndIndex;  
			// Example: pasting to reach 160 characters with the cursor at 158 keeps 150 characters
			// and sets the cursor to 150; a cursor at 20 stays at 20.
			Selection.setSelection(editable, newSelEndIndex); 
		}else{
			currentLength = len;
		}
	}
	
}
