package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 변환 가능 클래스 인터페이스입니다.
 */
public interface JsonSerializable {

    /**
     * <h3>설명</h3>
     * <p>
     * 인터페이스를 구현받은 클래스의 정보를 JSON으로 변환합니다.
     *
     * @return JSON 포멧으로 변환된 클래스 정보가 담긴 {@link JSONObject} 객체가 반환됩니다.
     */
    JSONObject toJson() throws JSONException;
}
