/*
 * Returns each string it is given unchanged, after checking that it is not null; INSTANCE is a
 * shared, ready-made mapper.
 */
package unnamed;

public final class IdentityLineMapper extends LambdaBase implements UnaryFunction {
   public static final IdentityLineMapper INSTANCE = new IdentityLineMapper();

   @Override
   public final Object invoke(Object o) {
      String line = (String) o;
      NullChecks.checkParameterNotNull(line, "line");
      return line;
   }

   public IdentityLineMapper() {
      super(1);
   }
}
