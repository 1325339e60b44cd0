/*
 * XML reply to group registration, type 1012, with a group id, a success flag and a description.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserGroupRegisterResponse")
public class WvpUserGroupRegisterResponse  extends WvpXmlMessage {

    public WvpUserGroupRegisterResponse() {
    	// The helper maps 1012 to WvpGetResourceResponse, so incoming bodies are never parsed into
    	// this class.
    	super(1012);
    }

    @Fields(name = "GroupID")
    public int groupID;

    @Fields(type = "boolean", name = "IsSuccessful")
    public boolean isSuccessful;
    
    @Fields(type = "String", name = "Description")
    public String description;

}
