/*
 * A user record: id, username and alias with plain accessors.
 */
package cn.gtmap.gtc.sso.domain.dto;

/** Stand-in for the platform SDK's user record, which no registry serves. */
public class UserDto {
    private String id;
    private String username;
    private String alias;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
