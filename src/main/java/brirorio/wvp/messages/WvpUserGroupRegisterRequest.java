/*
 * XML request of type 1025 that registers a user group, carrying the group name, a registration
 * code, administrator e-mail and password, and a description as separate elements.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

/**
 * The method value is the XML root element name, which classXml swaps for the full class name when
 * parsing.
 */
@Description(method = "WvpUserGroupRegisterRequest")
public class WvpUserGroupRegisterRequest  extends WvpXmlMessage {

    public WvpUserGroupRegisterRequest() {
    	super(1025);
    }
    
    @Fields(type = "String", name = "GroupName")
    public String groupName;

    @Fields(type = "String", name = "UserRegisterCode")
    public String userRegisterCode;

    @Fields(type = "String", name = "AdminEmail")
    public String adminEmail;
    
    @Fields(type = "String", name = "AdminPassword")
    public String adminPassword;
    
    @Fields(type = "String", name = "Description")
    public String description;

}
